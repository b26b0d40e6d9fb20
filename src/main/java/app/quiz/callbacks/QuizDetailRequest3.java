package app.quiz.callbacks;

import java.util.HashMap;
import java.util.Map;

import quiz.game.show.earn.money.online.QuizDetailActivity;

public final class QuizDetailRequest3
    extends p.c.c.n.i {

    public final QuizDetailActivity detailActivity;
    /**
     * Sent as the request's form parameters; the userId constructor argument is not stored.
     */
    public final HashMap requestParams;

    public QuizDetailRequest3(final QuizDetailActivity activity, final HashMap params, String userId, int method,
                              String url, p.c.c.k.b responseListener, p.c.c.k.a errorListener) {
        super(method, url, responseListener, errorListener);
        this.detailActivity = activity;
        this.requestParams = params;
    }

    @Override
    public Map<String, String> h() {
        return this.requestParams;
    }
}
