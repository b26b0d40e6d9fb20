package app.quiz.callbacks;

import quiz.game.show.earn.money.online.MainActivity;

/**
 * When the review request succeeds, starts the review flow with the stored manager and request.
 * The result object is ignored.
 */
public final class ReviewFlowSuccessListener implements com.google.android.play.core.tasks.OnSuccessListener<Object> {
    public final MainActivity activity;
    public final com.google.android.play.core.review.ReviewManager reviewManager;
    public final com.google.android.play.core.tasks.Task reviewRequest;
    @Override
    public void onSuccess(Object result) {
        MainActivity.showReviewFlow(this.activity, this.reviewManager, this.reviewRequest);
    }

    public ReviewFlowSuccessListener(MainActivity mainActivity,com.google.android.play.core.review.ReviewManager reviewManager,com.google.android.play.core.tasks.Task reviewRequest){
        this.activity=mainActivity;
        this.reviewManager=reviewManager;
        this.reviewRequest=reviewRequest;
    }

}
