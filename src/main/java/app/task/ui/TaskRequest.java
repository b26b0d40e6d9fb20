package app.task.ui;

import java.util.HashMap;
import java.util.Map;

import p.c.c.k;
import p.c.c.n.i;

import quiz.game.show.earn.money.online.ui.task.TaskFragment;

/**
 * Request whose map is the one given at construction; the fragment argument is not kept.
 */
public final class TaskRequest extends i {
    public final HashMap headers;

    public TaskRequest(TaskFragment taskFragment, HashMap headers, int method, String url, k.b listener, k.a errorListener) {
        super(method, url, listener, errorListener);
        this.headers = headers;
    }

    // Supplies the map given at construction.
    @Override
    public Map<String, String> h() {
        return this.headers;
    }
}
