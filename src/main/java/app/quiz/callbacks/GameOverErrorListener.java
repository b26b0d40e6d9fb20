/*
 * Handles a failed request from the game-over screen only by printing the error's stack trace; the
 * player sees nothing.
 */
package app.quiz.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import quiz.game.show.earn.money.online.QuizGameOver;

public final class GameOverErrorListener implements Response.ErrorListener {
    public final QuizGameOver activity;
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
    }

    public GameOverErrorListener(QuizGameOver quizGameOver){
        this.activity=quizGameOver;
    }

}
