/*
 * Routes quiz detail button clicks to QuizDetailActivity by kind: 0 shows the rules, 1 and 3 set a
 * flag and then show or load a video, and 2 and 4 join the quiz directly.
 */
package unnamed;

import android.view.View;

import quiz.game.show.earn.money.online.QuizDetailActivity;

public final class QuizDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;

    public QuizDetailClickListener(int i, Object obj) {
        this.kind = i;
        this.activity = obj;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                ((QuizDetailActivity) this.activity).showRuleDialog();
                return;
            // The flag is set before showOrLoadVideo so it is already true when that method runs;
            // kind 3 does the same with rewardRequested.
            case 1:
                ((QuizDetailActivity) this.activity).joinAfterAd = true;
                ((QuizDetailActivity) this.activity).showOrLoadVideo();
                return;
            case 2:
                ((QuizDetailActivity) this.activity).joinQuiz();
                return;
            case 3:
                ((QuizDetailActivity) this.activity).rewardRequested = true;
                ((QuizDetailActivity) this.activity).showOrLoadVideo();
                return;
            case 4:
                ((QuizDetailActivity) this.activity).joinQuiz();
                return;
            default:
                // Any other kind throws a NullPointerException.
                throw null;
        }
    }
}
