/*
 * Handles the server reply after quiz results are saved. A non-empty msg is shown first. Status
 * 200 stores the returned rank, copies participateId, rank and the accurate point count into the
 * quiz, then opens the game-over screen with that quiz and finishes this one. Any other status
 * retries after three seconds, and a parse failure offers a manual retry through a Snackbar.
 */
package app.quiz.callbacks;

import android.content.Intent;
import android.os.Handler;

import com.google.android.material.snackbar.Snackbar;

import org.json.JSONObject;

import quiz.game.show.earn.money.online.QuizGameOver;
import quiz.game.show.earn.money.online.QuizPlayActivity;
import quiz.game.show.earn.money.online.R;
import quiz.game.show.earn.money.online.inc.model.Quiz;

public final class QuizPlayResponseListener implements com.android.volley.Response.Listener<String> {
  
  public final QuizPlayActivity activity;
  
  @Override
  public void onResponse(String response) {
    QuizPlayActivity quizPlayActivity = this.activity;
    try {
      JSONObject jSONObject = new JSONObject(response);
      if (jSONObject.has("msg")) {
        CharSequence charSequence = jSONObject.getString("msg");
        boolean bool = false;
        // An empty msg counts as missing, so no blank message is shown.
        if (charSequence == null || charSequence.length() == 0)
          bool = true; 
        if (!bool) {
          String str1 = jSONObject.getString("msg");
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str1, "r.getString(\"msg\")");
          quizPlayActivity.showMessage(str1);
        } 
      } 
      if (jSONObject.getInt("status") == 200) {
        quizPlayActivity.rank = jSONObject.getInt("rank");
        Quiz quiz = quizPlayActivity.quiz;
        // Each write checks for a null quiz on its own; the activity's rank is set even when quiz
        // is null.
        if (quiz != null)
          quiz.participateId = quizPlayActivity.participateId; 
        quiz = quizPlayActivity.quiz;
        if (quiz != null)
          quiz.rank = quizPlayActivity.rank; 
        quiz = quizPlayActivity.quiz;
        if (quiz != null) {
          Object object = quizPlayActivity.getViewModel().accuratePointCount.getValue();
          // accuratePointCount must hold a value here; otherwise this check throws and the catch
          // shows the error Snackbar.
          kotlin.jvm.internal.Intrinsics.checkNotNull(object);
          quiz.score = ((Number)object).intValue();
        } 
        Intent intent = new Intent(quizPlayActivity, QuizGameOver.class);
        intent.putExtra("quiz", quizPlayActivity.quiz);
        // An existing game-over screen on top is reused.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("show_ad", true);
        quizPlayActivity.startActivity(intent);
        quizPlayActivity.finish();
      } else {
        (new Handler()).postDelayed(new DelayedRetryRunnable(quizPlayActivity), 3000L);
      } 
    } catch (Exception exception) {
      exception.printStackTrace();
      // Without the rank view there is no anchor, so the error is only printed.
      if (quizPlayActivity.findCachedView(ViewIds.mRank) != null) {
        Snackbar snackbar = Snackbar.make(quizPlayActivity.findCachedView(ViewIds.mRank), quizPlayActivity.getResources().getString(R.string.error_server), Snackbar.LENGTH_SHORT);
        snackbar.setAction(quizPlayActivity.getResources().getString(R.string.action_retry), new QuizPlayClickListener(quizPlayActivity));
        snackbar.show();
      } 
    } 
  }
  
  public QuizPlayResponseListener(QuizPlayActivity quizPlayActivity) {
    this.activity = quizPlayActivity;
  }
}
