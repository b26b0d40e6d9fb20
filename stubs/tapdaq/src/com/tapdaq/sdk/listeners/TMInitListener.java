// Stand-in for the Tapdaq SDK's initialisation listener (com.tapdaq.sdk.listeners.TMInitListener):
// an open class the app subclasses; every callback does nothing here.
package com.tapdaq.sdk.listeners;

import com.tapdaq.sdk.common.TMAdError;

public class TMInitListener {

    public TMInitListener() {
    }

    public void didInitialise() {
    }

    public void didFailToInitialise(TMAdError error) {
    }
}
