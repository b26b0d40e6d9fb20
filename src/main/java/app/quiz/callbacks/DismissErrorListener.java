package app.quiz.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A shared error listener that drops failures without any logging.
 */
public final class DismissErrorListener implements Response.ErrorListener {
    public static final DismissErrorListener INSTANCE = new DismissErrorListener();
    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // This empty implementation will silently dismiss any errors
    }
}
