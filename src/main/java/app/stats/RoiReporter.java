package app.stats;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.crypto.CryptoHelper;

import quiz.game.show.earn.money.online.inc.MySingleton;

import com.android.volley.VolleyError;

import p.c.c.k;
import p.c.c.n.i;

public final class RoiReporter {
    public static RoiReporter instance;
    public final Context context;

    public RoiReporter(Context context) {
        this.context = context;
    }

    /**
     * Does nothing without a context; the request is fire-and-forget, since both listeners ignore
     * the outcome.
     */
    public final void reportRoi(String type) {
        if(context == null) return;
        // Starts from the shared parameter map and adds the caller's "type"; the result is sent as
        // the POST body.
        HashMap params = CryptoHelper.Companion.createParams(this.context);
        params.put("type", type);
        params.toString();

        // Method 1 is passed as the request method; success and error callbacks are the empty
        // singletons below.
        RoiRequest request = new RoiRequest(params, 1,
                "https://service.example/ajax/user/roi.php",
                EmptyResponseListener.INSTANCE,
                EmptyErrorListener.INSTANCE);

        MySingleton.Companion.getInstance(context).addToRequestQueue(request);
    }

    public static final class EmptyResponseListener<T> implements k.b {
        public static final EmptyResponseListener INSTANCE = new EmptyResponseListener();

        @Override
        public void a(Object response) {
        }

        public EmptyResponseListener() {
        }
    }

    public final static class EmptyErrorListener implements k.a {
        public static final EmptyErrorListener INSTANCE = new EmptyErrorListener();


        @Override
        public final void a(VolleyError error) {

        }

    }


    /**
     * Request whose form body is the params map supplied at construction.
     */
    public final static class RoiRequest extends i {
        public final HashMap params;

        public RoiRequest(HashMap params, int method, String url, k.b listener, k.a errorListener) {
            super(method, url, listener, errorListener);
            this.params = params;
        }

        @Override
        public Map<String, String> h() {
            return (Map)this.params;
        }
    }
}
