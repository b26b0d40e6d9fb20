// Stand-in for the Mintegral SDK's SDK object, com.mintegral.msdk.system.a (the vendor's own class
// name), as MIntegralSDKFactory returns it: set up from an app id and key. It collects no user data,
// so the privacy settings have nothing to restrict. setLoadsFail is the stand-in's one test-only
// switch.
package com.mintegral.msdk.system;

import android.content.Context;

import com.mintegral.msdk.MIntegralSDK;

import java.util.HashMap;
import java.util.Map;

public class a {

    private volatile MIntegralSDK.PLUGIN_LOAD_STATUS status = MIntegralSDK.PLUGIN_LOAD_STATUS.INITIAL;
    private volatile boolean loadsFail;

    public Map<String, String> getMTGConfigurationMap(String appId, String appKey) {
        Map<String, String> configuration = new HashMap<>();
        configuration.put("appId", appId);
        configuration.put("appKey", appKey);
        return configuration;
    }

    public void init(Map<String, String> configuration, Context context) {
        status = MIntegralSDK.PLUGIN_LOAD_STATUS.COMPLETED;
    }

    public MIntegralSDK.PLUGIN_LOAD_STATUS getStatus() {
        return status;
    }

    public void setUserPrivateInfoType(Context context, String key, int value) {
    }

    public void setDoNotTrackStatus(boolean doNotTrack) {
    }

    /** Test-only: when true, every later load (video, rewarded video, banner) reports a failure. */
    public void setLoadsFail(boolean fail) {
        loadsFail = fail;
    }

    public boolean loadsFail() {
        return loadsFail;
    }
}
