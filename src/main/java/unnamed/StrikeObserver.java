/*
 * Updates the quiz play screen from two Integer LiveData values, with the branch chosen by kind.
 * Kind 0 writes the score into the score label. Kind 1 watches the count of answers in a row: when
 * it hits a milestone, it adds the matching bonus to accuratePointCount and shows the strike
 * banner with "+points", a random congratulation and the row count. It then scales the banner in
 * and schedules confetti and a follow-up animation on a Handler.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

import quiz.game.show.earn.money.online.QuizPlayActivity;
import quiz.game.show.earn.money.online.R;

import app.quiz.callbacks.ConfettiStartRunnable;
import app.quiz.callbacks.StrikeAnimationRunnable;
import app.quiz.callbacks.ViewIds;

public final class StrikeObserver implements Observer {
    public final int kind;
    public final Object activity;

    public StrikeObserver(int i, Object obj) {
        this.kind = i;
        this.activity = obj;
    }

    @Override
    public final void onChanged(Object t) {
        int i = this.kind;
        // Kinds other than 0 and 1 throw a NullPointerException.
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            Integer num = (Integer) t;
            QuizPlayActivity quizPlayActivity = (QuizPlayActivity) this.activity;
            int[] iArr = QuizPlayActivity.strikeMilestones;
            Intrinsics.checkNotNullExpressionValue(num, "s");
            // Counts that are not in strikeMilestones change nothing.
            if (kotlin.collections.ArraysKt.contains(iArr, num.intValue())) {
                quizPlayActivity.getViewModel().strikeVisible.setValue(true);
                int[] iArr2 = QuizPlayActivity.strikeMilestones;
                Integer value = quizPlayActivity.getViewModel().consecutiveAnswerCount.getValue();
                Intrinsics.checkNotNull(value);
                Intrinsics.checkNotNullExpressionValue(value, "viewModel.correctStrike.value!!");
                // The index comes from consecutiveAnswerCount's current value rather than from s,
                // so the two must agree. strikeMilestones and pointMilestones are read in
                // parallel: if the count matches the third milestone, the third point value is
                // paid. A value missing from strikeMilestones gives -1, and reading
                // pointMilestones with it throws ArrayIndexOutOfBoundsException.
                int index = kotlin.collections.ArraysKt.indexOf(iArr2, value.intValue());
                int i2 = QuizPlayActivity.pointMilestones[index];
                // postValue applies the new total later on the main thread, so a getValue right
                // after still returns the old total; a null current total throws on unboxing.
                quizPlayActivity.getViewModel().accuratePointCount.postValue(i2 + quizPlayActivity.getViewModel().accuratePointCount.getValue());
                RelativeLayout relativeLayout = (RelativeLayout) quizPlayActivity.findCachedView(ViewIds.strikeLayout);
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "strikeLayout");
                relativeLayout.setVisibility(View.VISIBLE);
                TextView textView = (TextView) quizPlayActivity.findCachedView(ViewIds.mStrikePoint);
                Intrinsics.checkNotNullExpressionValue(textView, "mStrikePoint");
                StringBuilder sb = new StringBuilder();
                sb.append('+');
                sb.append(i2);
                textView.setText(sb.toString());
                TextView textView2 = (TextView) quizPlayActivity.findCachedView(ViewIds.mStrikeCongratulationText);
                Intrinsics.checkNotNullExpressionValue(textView2, "mStrikeCongratulationText");
                // nextInt(length) returns 0 to length-1, so any message can appear, and an empty
                // array would throw.
                textView2.setText(QuizPlayActivity.congratulationMessages[Random.Default.nextInt(QuizPlayActivity.congratulationMessages.length)]);
                TextView textView3 = (TextView) quizPlayActivity.findCachedView(ViewIds.mStrikePointDescription);
                Intrinsics.checkNotNullExpressionValue(textView3, "mStrikePointDescription");
                textView3.setText(quizPlayActivity.getResources().getString(R.string.prompt_x_answers_correct_in_row, quizPlayActivity.getViewModel().consecutiveAnswerCount.getValue()));
                // The banner container grows from half to full size on both axes over 300 ms.
                PropertyValuesHolder ofFloat = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.0f);
                Intrinsics.checkNotNullExpressionValue(ofFloat, "PropertyValuesHolder.ofFloat(SCALE_X, 0.5f, 1f)");
                PropertyValuesHolder ofFloat2 = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.0f);
                Intrinsics.checkNotNullExpressionValue(ofFloat2, "PropertyValuesHolder.ofFloat(SCALE_Y, 0.5f, 1f)");
                ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(
                        (LinearLayout) quizPlayActivity.findCachedView(ViewIds.strikeLayoutContainer), ofFloat, ofFloat2);
                Intrinsics.checkNotNullExpressionValue(ofPropertyValuesHolder,
                        "ObjectAnimator.ofPropert\u2026outContainer, pvhX, pvhY)");
                ofPropertyValuesHolder.setDuration(300);
                ofPropertyValuesHolder.start();
                // These Handlers use the looper of the observer's thread, which is the main thread
                // for LiveData. Confetti starts at 200 ms, while the scale-in is still running,
                // and StrikeAnimationRunnable runs at 2000 ms.
                new Handler().postDelayed(new ConfettiStartRunnable(quizPlayActivity), 200);
                new Handler().postDelayed(new StrikeAnimationRunnable(quizPlayActivity), 2000);
                return;
            }
            return;
        }
        // Kind 0 formats prompt_score_x with the new score.
        Integer num2 = (Integer) t;
        TextView textView4 = (TextView) ((QuizPlayActivity) this.activity).findCachedView(ViewIds.mScoreText);
        Intrinsics.checkNotNullExpressionValue(textView4, "mScoreText");
        textView4.setText(((QuizPlayActivity) this.activity).getResources().getString(R.string.prompt_score_x, num2));
    }
}
