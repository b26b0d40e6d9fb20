/*
 * Provides one shared Volley string-response listener that ignores the body, for requests whose
 * reply is never used.
 */
package app.crypto;

public final class NullStringResponseListener<T> implements com.android.volley.Response.Listener<String> {
    public static final NullStringResponseListener INSTANCE = new NullStringResponseListener<>();

    @Override // com.android.volley.Response.Listener
    public void onResponse(String obj) {
        // The response is ignored.
        String str = (String) obj;
    }
}
