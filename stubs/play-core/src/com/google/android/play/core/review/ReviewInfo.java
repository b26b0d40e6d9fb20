// Stand-in for Play Core's in-app review token (com.google.android.play.core.review.ReviewInfo):
// handed from requestReviewFlow to launchReviewFlow, carries nothing.
package com.google.android.play.core.review;

public final class ReviewInfo {

    ReviewInfo() {
    }
}
