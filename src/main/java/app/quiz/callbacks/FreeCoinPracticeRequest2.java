package app.quiz.callbacks;

import java.util.HashMap;
import java.util.Map;

import quiz.game.show.earn.money.online.FreeCoinPracticeQuizActivity;

/**
 * Request for the free coin practice quiz
 */
public final class FreeCoinPracticeRequest2
        extends p.c.c.n.i {

    public final FreeCoinPracticeQuizActivity practiceActivity;
    /**
     * Map sent as the request's form parameters; it is held by reference, so later changes are
     * sent too.
     */
    public final HashMap requestParams;

    public FreeCoinPracticeRequest2(final FreeCoinPracticeQuizActivity activity, final HashMap params, int method,
                                   String url, p.c.c.k.b responseListener, p.c.c.k.a errorListener) {
        super(method, url, responseListener, errorListener);
        this.practiceActivity = activity;
        this.requestParams = params;
    }

    @Override
    public Map<String, String> h() {
        return this.requestParams;
    }
}
