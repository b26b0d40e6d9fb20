package app.quiz.callbacks;

import quiz.game.show.earn.money.online.MainActivity;

/**
 * When the task succeeds, starts the review flow with the stored info and manager. The result
 * object is ignored.
 */
public final class ReviewFlowSuccessListener<ResultT> implements p.h.b.e.a.h.b {
    public final MainActivity activity;
    public final p.h.b.e.a.a.b reviewInfo;
    public final p.h.b.e.a.h.m reviewManager;
    @Override
    public void onSuccess(Object result) {
        MainActivity.showReviewFlow(this.activity, this.reviewInfo, this.reviewManager);
    }

    public ReviewFlowSuccessListener(MainActivity mainActivity,p.h.b.e.a.a.b reviewInfo,p.h.b.e.a.h.m reviewManager){
        this.activity=mainActivity;
        this.reviewInfo=reviewInfo;
        this.reviewManager=reviewManager;
    }

}
