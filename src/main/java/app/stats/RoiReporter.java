/*
 * Sends a statistics report of a given type to the server and ignores the outcome. A single
 * instance tied to the application context builds the base parameters through CryptoHelper and
 * adds the type. It then wraps them in a RoiRequest and hands that to the MySingleton request
 * queue. The reply and any error go to listeners whose methods are empty, so callers learn nothing
 * about success.
 */
package app.stats;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.crypto.CryptoHelper;

import quiz.game.show.earn.money.online.inc.MySingleton;

import com.android.volley.VolleyError;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public final class RoiReporter {
    public static RoiReporter instance;
    public final Context context;

    public RoiReporter(Context context) {
        this.context = context;
    }

    /** The one instance, made on first use from the application context. */
    public static RoiReporter getInstance(Context context) {
        if (instance == null) {
            instance = new RoiReporter(context.getApplicationContext());
        }
        return instance;
    }

    public final void reportRoi(String type) {
        // Returns without sending when built with a null context, since the parameter builder and
        // the queue both need one.
        if(context == null) return;
        HashMap params = CryptoHelper.Companion.buildParams(this.context);
        // A "type" key already present in the base map is overwritten by this value.
        params.put("type", type);

        // Success and error callbacks are the empty singletons below.
        RoiRequest request = new RoiRequest(params, Request.Method.POST,
                "https://service.example/ajax/user/roi.php",
                EmptyResponseListener.INSTANCE,
                EmptyErrorListener.INSTANCE);

        MySingleton.Companion.getInstance(context).addToRequestQueue(request);
    }

    /**
     * Shared stateless listener whose onResponse is empty; the raw type lets it stand in for the
     * String listener RoiRequest expects.
     */
    public static final class EmptyResponseListener<T> implements Response.Listener {
        public static final EmptyResponseListener INSTANCE = new EmptyResponseListener();

        @Override
        public void onResponse(Object response) {
        }

        public EmptyResponseListener() {
        }
    }

    public final static class EmptyErrorListener implements Response.ErrorListener {
        public static final EmptyErrorListener INSTANCE = new EmptyErrorListener();


        @Override
        public final void onErrorResponse(VolleyError error) {

        }

    }


    /**
     * Volley calls getParams when it encodes a POST body, so the map passed in is sent as form
     * fields.
     */
    public final static class RoiRequest extends StringRequest {
        public final HashMap params;

        public RoiRequest(HashMap params, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
            super(method, url, listener, errorListener);
            this.params = params;
        }

        @Override
        protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
            return (Map)this.params;
        }
    }
}
