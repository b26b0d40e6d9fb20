/*
 * Shows the title of each emitted free-coin game in the practice screen's title view, reached
 * through the activity's binding; the value is cast to FreeCoinGame, so any other type throws.
 */
package app.quiz.callbacks;

import android.widget.TextView;

import quiz.game.show.earn.money.online.FreeCoinPracticeQuizActivity;
import quiz.game.show.earn.money.online.inc.model.FreeCoinGame;

public final class FreeCoinGameObserver<T> implements androidx.lifecycle.Observer<Object> {
  
  public final FreeCoinPracticeQuizActivity activity;
  
  @Override
  public void onChanged(Object obj) {
    TextView textView = FreeCoinPracticeQuizActivity.getBinding(this.activity).gameTitle;
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.gameTitle");
    textView.setText(((FreeCoinGame)obj).title);
  }
  
  public FreeCoinGameObserver(FreeCoinPracticeQuizActivity freeCoinPracticeQuizActivity) {
    this.activity = freeCoinPracticeQuizActivity;
  }
}
