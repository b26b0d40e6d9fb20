// Stand-in for the Tapdaq SDK's ad error (com.tapdaq.sdk.common.TMAdError): a code and a message,
// handed to the app's didFailToLoad / didFailToInitialise listeners.
package com.tapdaq.sdk.common;

public class TMAdError {

    private final int code;
    private final String message;

    public TMAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "TMAdError(" + code + ", " + message + ")";
    }
}
