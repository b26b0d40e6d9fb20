/*
 * Runs the answer countdown on the quiz play screen. Each tick adds the activity's timeoutMillis
 * to the view model's elapsedMillis, shows the whole seconds left and moves the progress bar.
 * Finishing sets elapsedMillis to the full answer time and flags the countdown as reset.
 */
package app.quiz.callbacks;

import android.os.Build;
import android.os.CountDownTimer;
import android.widget.ProgressBar;
import android.widget.TextView;

import quiz.game.show.earn.money.online.QuizPlayActivity;

public final class QuizPlayCountdownTimer extends CountDownTimer {
  
  public final QuizPlayActivity activity;
  
  public QuizPlayCountdownTimer(QuizPlayActivity quizPlayActivity, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = quizPlayActivity;
  }
  
  @Override
  public void onFinish() {
    // answerDuration is in seconds, so 10 gives 10000 ms; postValue hands the values to the main
    // thread.
    this.activity.getViewModel().elapsedMillis.postValue(Long.valueOf(this.activity.answerDuration * 1000L));
    this.activity.getViewModel().isCountdownReset.postValue(true);
  }
  
  @Override
  public void onTick(long millisUntilFinished) {
    androidx.lifecycle.MutableLiveData<Long> elapsed = this.activity.getViewModel().elapsedMillis;
    Long current = this.activity.getViewModel().elapsedMillis.getValue();
    // elapsedMillis must already hold a value before the first tick, otherwise this check throws.
    kotlin.jvm.internal.Intrinsics.checkNotNull(current);
    elapsed.postValue(Long.valueOf(current.longValue() + this.activity.timeoutMillis));
    TextView textView = (TextView)this.activity.findCachedView(ViewIds.timerLeftText);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "timerLeftText");
    // Integer division truncates, so 9500 ms left shows 9.
    textView.setText(String.valueOf(millisUntilFinished / 1000L));
    ProgressBar progressBar = (ProgressBar)this.activity.findCachedView(ViewIds.timerProgress);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "timerProgress");
    // The maximum is the full time in milliseconds, the same unit as millisUntilFinished, so the
    // bar empties as time runs out.
    progressBar.setMax(this.activity.answerDuration * 1000);
    // Animated progress needs API 24; older versions set the value without animation.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      ((ProgressBar)this.activity.findCachedView(ViewIds.timerProgress)).setProgress(Integer.parseInt(String.valueOf(millisUntilFinished)), true);
      return;
    } 
    progressBar = (ProgressBar)this.activity.findCachedView(ViewIds.timerProgress);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressBar, "timerProgress");
    progressBar.setProgress(Integer.parseInt(String.valueOf(millisUntilFinished)));
  }
}
