// Stand-in for the Tapdaq SDK's banner view (com.tapdaq.sdk.TMBannerAdView). A real FrameLayout
// that layouts can hold; a load shows a plain grey "Ad" placeholder of the requested size and
// calls the listener back on the main looper. No real ad is fetched.
package com.tapdaq.sdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tapdaq.sdk.common.TMAdError;
import com.tapdaq.sdk.listeners.TMAdListener;
import com.tapdaq.sdk.model.TMAdSize;

public class TMBannerAdView extends FrameLayout {

    private boolean ready;
    /** Bumped by destroy, so callbacks of loads started before it are dropped. */
    private int generation;

    public TMBannerAdView(Context context) {
        super(context);
    }

    public TMBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void load(Activity activity, final TMAdSize size, final TMAdListener listener) {
        final int loadGeneration = generation;
        final boolean fail = Tapdaq.getInstance().loadsFail();
        Tapdaq.postToMain(new Runnable() {
            @Override
            public void run() {
                if (loadGeneration != generation) {
                    return;
                }
                if (fail) {
                    if (listener != null) {
                        listener.didFailToLoad(new TMAdError(Tapdaq.ERROR_LOAD_FAILED,
                                "No banner loaded for size " + size.name));
                    }
                    return;
                }
                showPlaceholder(size);
                ready = true;
                if (listener != null) {
                    listener.didLoad();
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void destroy(Context context) {
        generation++;
        ready = false;
        removeAllViews();
    }

    private void showPlaceholder(TMAdSize size) {
        removeAllViews();
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.DKGRAY);
        placeholder.setBackgroundColor(Color.LTGRAY);
        addView(placeholder, new FrameLayout.LayoutParams(toPixels(size.width), toPixels(size.height),
                Gravity.CENTER));
    }

    /** Converts a size in dp to pixels; a size of 0 or less fills the parent. */
    private int toPixels(int dp) {
        if (dp <= 0) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
