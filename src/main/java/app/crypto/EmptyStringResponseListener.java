/*
 * Provides one shared Volley string-response listener that discards each body, for requests whose
 * reply nobody reads.
 */
package app.crypto;

public final class EmptyStringResponseListener<T> implements com.android.volley.Response.Listener<String> {
    public static final EmptyStringResponseListener INSTANCE = new EmptyStringResponseListener<>();

    @Override // com.android.volley.Response.Listener
    public void onResponse(String obj) {
        // The response is ignored.
        String str = (String) obj;
    }
}
