package app.ui;

import java.util.HashMap;
import java.util.Map;

import p.c.c.k;
import p.c.c.n.i;

import quiz.game.show.earn.money.online.inc.model.DailyMissionItem;

public final class DailyMissionRequest extends i {
    public final HashMap params;

    /**
     * Only params is kept; the fragment, str and mission item are accepted but unused.
     */
    public DailyMissionRequest(DailyCheckInDialog fragment, HashMap params, String str, DailyMissionItem item, int method, String url, k.b listener, k.a errorListener) {
        super(method, url, listener, errorListener);
        this.params = params;
    }

    @Override
    public Map<String, String> h() {
        return this.params;
    }
}
