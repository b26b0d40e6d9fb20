package app.quiz.callbacks;

import java.util.HashMap;
import java.util.Map;

import quiz.game.show.earn.money.online.QuizGameOver;
import app.crypto.list.QuizAdapter;

public final class QuizGameOverRequest
    extends p.c.c.n.i {

    public final QuizGameOver gameOverActivity;
    /**
     * Form parameters sent with the request; the adapter argument is not stored.
     */
    public final HashMap requestParams;

    public QuizGameOverRequest(final QuizGameOver activity, final HashMap params, QuizAdapter listAdapter, int method,
                               String url, p.c.c.k.b responseListener, p.c.c.k.a errorListener) {
        super(method, url, responseListener, errorListener);
        this.gameOverActivity = activity;
        this.requestParams = params;
    }

    @Override
    public Map<String, String> h() {
        // Supplies the POST form body.
        return this.requestParams;
    }
}
