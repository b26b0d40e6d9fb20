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
                QuizDetailActivity.showRuleDialog((QuizDetailActivity) this.activity);
                return;
            case 1:
                ((QuizDetailActivity) this.activity).joinAfterAd = true;
                QuizDetailActivity.showOrLoadVideo((QuizDetailActivity) this.activity);
                return;
            case 2:
                QuizDetailActivity.joinQuiz((QuizDetailActivity) this.activity);
                return;
            case 3:
                ((QuizDetailActivity) this.activity).rewardRequested = true;
                QuizDetailActivity.showOrLoadVideo((QuizDetailActivity) this.activity);
                return;
            case 4:
                QuizDetailActivity.joinQuiz((QuizDetailActivity) this.activity);
                return;
            default:
                throw null;
        }
    }
}
