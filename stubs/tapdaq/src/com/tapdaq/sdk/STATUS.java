// Stand-in for the Tapdaq SDK's three-valued privacy setting (com.tapdaq.sdk.STATUS).
package com.tapdaq.sdk;

public enum STATUS {
    TRUE,
    FALSE,
    UNKNOWN
}
