package app.quiz.callbacks;

import quiz.game.show.earn.money.online.MainActivity;

/**
 * When the task succeeds, starts the review flow with the stored info and manager. The result
 * object is ignored.
 */
public final class ReviewFlowSuccessListener implements com.google.android.play.core.tasks.OnSuccessListener<Object> {
    public final MainActivity activity;
    public final com.google.android.play.core.review.ReviewManager reviewInfo;
    public final com.google.android.play.core.tasks.Task reviewManager;
    @Override
    public void onSuccess(Object result) {
        MainActivity.showReviewFlow(this.activity, this.reviewInfo, this.reviewManager);
    }

    public ReviewFlowSuccessListener(MainActivity mainActivity,com.google.android.play.core.review.ReviewManager reviewInfo,com.google.android.play.core.tasks.Task reviewManager){
        this.activity=mainActivity;
        this.reviewInfo=reviewInfo;
        this.reviewManager=reviewManager;
    }

}
