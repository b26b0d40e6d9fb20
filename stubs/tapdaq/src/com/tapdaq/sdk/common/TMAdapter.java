// Stand-in for the Tapdaq SDK's mediation adapter base class (com.tapdaq.sdk.common.TMAdapter).
// The SDK loads each network's com.tapdaq.adapters.TM<Network>Adapter by name, initialises it with
// the network's credentials and hands its ads' events to the adapter event handler. Members: those
// the adapters call or override, and setAdEventHandler for the SDK's side.
package com.tapdaq.sdk.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tapdaq.sdk.adrequest.TDAdRequest;
import com.tapdaq.sdk.analytics.TDStatsManager;
import com.tapdaq.sdk.model.TMAdSize;
import com.tapdaq.sdk.model.config.TDNetwork;
import com.tapdaq.sdk.model.waterfall.TDBidToken;

import java.util.List;

public abstract class TMAdapter {

    private final TDStatsManager statsManager = new TDStatsManager();
    private TDAdEventHandler adEventHandler = new TDAdEventHandler();
    private TDAdapterStatus state = TDAdapterStatus.WAITING;
    private TDNetwork network;

    public abstract int getID();

    public abstract String getAdapterVersion();

    public abstract boolean canDisplayRewardedVideo(Context context);

    public abstract boolean canDisplayVideo(Context context);

    public abstract boolean isBiddingSupported(int type);

    public abstract List<TDBidToken> getBidTokens(Context context);

    public abstract boolean isAdReady(Activity activity, TDAdRequest request);

    public abstract boolean hasRequiredActivities(Context context);

    public abstract boolean isBannerSupported(Context context, TMAdSize adSize);

    public abstract ViewGroup loadAd(Activity activity, TMAdSize adSize, TDAdRequest request);

    /** The network's name, from the adapter's class name: TMMintegralAdapter is "Mintegral". */
    public String getName() {
        return getClass().getSimpleName().replaceFirst("^TM", "").replaceFirst("Adapter$", "");
    }

    /** Used when the adapter cannot tell its network SDK's version. */
    public String getSdkVersion() {
        return "unknown";
    }

    public void initialise(Activity activity, TDNetwork network) {
        this.network = network;
    }

    public String getAppId() {
        return network.appId;
    }

    public String getAppKey() {
        return network.appKey;
    }

    public boolean isWaitingState() {
        return state == TDAdapterStatus.WAITING;
    }

    public void setState(Context context, TDAdapterStatus state) {
        this.state = state;
    }

    public boolean isInitialised(Context context) {
        return state == TDAdapterStatus.READY;
    }

    public void updatePrivacyState(Context context) {
    }

    public void loadVideo(Activity activity, TDAdRequest request) {
    }

    public void loadRewardedVideo(Activity activity, TDAdRequest request) {
    }

    public void showVideo(Activity activity, TDAdRequest request) {
    }

    public void showRewardedVideo(Activity activity, TDAdRequest request) {
    }

    public void destroyBanner(View banner) {
    }

    public TDStatsManager getStatsManager() {
        return statsManager;
    }

    public TDAdEventHandler getAdEventHandler() {
        return adEventHandler;
    }

    /** The SDK's side: where the adapter reports its ads' events. */
    public void setAdEventHandler(TDAdEventHandler adEventHandler) {
        this.adEventHandler = adEventHandler;
    }
}
