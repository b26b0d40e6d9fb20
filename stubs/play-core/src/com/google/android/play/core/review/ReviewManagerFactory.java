// Stand-in for Play Core's review manager factory (com.google.android.play.core.review.ReviewManagerFactory).
// The store's review dialog is not rebuilt: a review flow completes at once without showing anything.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.tasks.CompletedTask;
import com.google.android.play.core.tasks.Task;

public final class ReviewManagerFactory {

    /** Test read-back: how many review flows were launched in this process. */
    private static int launchedFlows;

    private ReviewManagerFactory() {
    }

    public static synchronized int launchedFlows() {
        return launchedFlows;
    }

    public static ReviewManager create(Context context) {
        return new SilentReviewManager();
    }

    private static final class SilentReviewManager implements ReviewManager {

        @Override
        public Task<ReviewInfo> requestReviewFlow() {
            return new CompletedTask<>(new ReviewInfo());
        }

        @Override
        public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
            synchronized (ReviewManagerFactory.class) {
                launchedFlows++;
            }
            return new CompletedTask<>(null);
        }
    }
}
