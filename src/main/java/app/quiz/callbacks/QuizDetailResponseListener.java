/*
 * Parses the rank breakup reply for the quiz detail screen: on status 200 Gson reads the data
 * string as a list of RankBreakup and sets it on the view model's rankBreakups LiveData.
 */
package app.quiz.callbacks;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

import quiz.game.show.earn.money.online.QuizDetailActivity;
import quiz.game.show.earn.money.online.inc.model.RankBreakup;

public final class QuizDetailResponseListener<T> implements com.android.volley.Response.Listener<String> {
  
  public final QuizDetailActivity activity;
  
  @Override
  public void onResponse(String response) {
    QuizDetailActivity quizDetailActivity = this.activity;
    try {
      JSONObject jSONObject = new JSONObject(response);
      // Any other status is ignored, and a parse failure is only printed, so the LiveData keeps
      // its previous value.
      if (jSONObject.getInt("status") == 200) {
        ArrayList<RankBreakup> arrayList = (ArrayList)(new Gson()).fromJson(jSONObject.getString("data"), (new RankBreakupListType()).getType());
        quizDetailActivity.getViewModel().rankBreakups.setValue(arrayList);
      } 
    } catch (Exception exception) {
      exception.printStackTrace();
    } 
  }
  
  public QuizDetailResponseListener(QuizDetailActivity quizDetailActivity) {
    this.activity = quizDetailActivity;
  }
}
