// Stand-in for the Tapdaq SDK's adapter state (com.tapdaq.sdk.common.TDAdapterStatus): waiting
// until the network SDK is set up, then ready.
package com.tapdaq.sdk.common;

public enum TDAdapterStatus {
    WAITING,
    READY
}
