// Stand-in for the Tapdaq ad SDK entry point (com.tapdaq.sdk.Tapdaq). The ad service is not
// rebuilt: no network, no real ads. It only calls the app's listeners back the way an ad SDK
// does (asynchronously, on the main looper) so the app's own ad flows run.
package com.tapdaq.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.listeners.TMAdListener;
import com.tapdaq.sdk.listeners.TMInitListener;
import com.tapdaq.sdk.model.rewards.TDReward;

import java.util.HashSet;
import java.util.Set;

public class Tapdaq {

    /** Error code of a load made to fail with {@link #setLoadsFail(boolean)}. */
    static final int ERROR_LOAD_FAILED = 100;
    /** Error code of a show on a placement that has no loaded ad. */
    static final int ERROR_NOT_LOADED = 101;

    private static Tapdaq instance;

    private final Set<String> loadedVideos = new HashSet<>();
    private final Set<String> loadedRewardedVideos = new HashSet<>();
    private volatile boolean loadsFail;
    private TapdaqConfig config = new TapdaqConfig();

    private Tapdaq() {
    }

    public static synchronized Tapdaq getInstance() {
        if (instance == null) {
            instance = new Tapdaq();
        }
        return instance;
    }

    /** Test-only: when true, every load (video, rewarded video, banner) reports didFailToLoad. */
    public void setLoadsFail(boolean fail) {
        loadsFail = fail;
    }

    boolean loadsFail() {
        return loadsFail;
    }

    static void postToMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public void initialize(Activity activity, String appId, String clientKey, TapdaqConfig config,
            final TMInitListener listener) {
        this.config = config;
        if (listener == null) {
            return;
        }
        postToMain(new Runnable() {
            @Override
            public void run() {
                listener.didInitialise();
            }
        });
    }

    public TapdaqConfig config() {
        return config;
    }

    /** The stand-in asks no consent questions, so whether GDPR applies stays unknown. */
    public STATUS getUserSubjectToGdprStatus() {
        return STATUS.UNKNOWN;
    }

    public void loadVideo(Activity activity, String placementTag, TMAdListener listener) {
        load(loadedVideos, placementTag, listener);
    }

    public boolean isVideoReady(Activity activity, String placementTag) {
        return isLoaded(loadedVideos, placementTag);
    }

    public void showVideo(Activity activity, String placementTag, TMAdListener listener) {
        show(loadedVideos, placementTag, listener, false);
    }

    public void loadRewardedVideo(Activity activity, String placementTag, TMAdListener listener) {
        load(loadedRewardedVideos, placementTag, listener);
    }

    public boolean isRewardedVideoReady(Activity activity, String placementTag) {
        return isLoaded(loadedRewardedVideos, placementTag);
    }

    public void showRewardedVideo(Activity activity, String placementTag, TMAdListener listener) {
        show(loadedRewardedVideos, placementTag, listener, true);
    }

    private void load(final Set<String> loaded, final String placementTag, final TMAdListener listener) {
        final boolean fail = loadsFail;
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (fail) {
                    if (listener != null) {
                        listener.didFailToLoad(new TMAdError(ERROR_LOAD_FAILED,
                                "No ad loaded for placement " + placementTag));
                    }
                    return;
                }
                synchronized (loaded) {
                    loaded.add(placementTag);
                }
                if (listener != null) {
                    listener.didLoad();
                }
            }
        });
    }

    private boolean isLoaded(Set<String> loaded, String placementTag) {
        synchronized (loaded) {
            return loaded.contains(placementTag);
        }
    }

    private void show(Set<String> loaded, final String placementTag, final TMAdListener listener,
            final boolean rewarded) {
        final boolean wasLoaded;
        synchronized (loaded) {
            // A shown ad is used up; the placement needs a new load before it is ready again.
            wasLoaded = loaded.remove(placementTag);
        }
        if (listener == null) {
            return;
        }
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (!wasLoaded) {
                    listener.didFailToLoad(new TMAdError(ERROR_NOT_LOADED,
                            "No loaded ad to show for placement " + placementTag));
                    return;
                }
                if (rewarded) {
                    listener.didVerify(new TDReward());
                }
                listener.didClose();
            }
        });
    }
}
