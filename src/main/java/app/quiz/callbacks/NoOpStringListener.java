/*
 * Shared success listener for requests whose reply is not needed; it ignores every response body.
 */
package app.quiz.callbacks;

import com.android.volley.Response;

public final class NoOpStringListener<T> implements Response.Listener<String>{
    public static final NoOpStringListener INSTANCE = new NoOpStringListener();

    @Override
    public void onResponse(String response) {
        // No operation needed for success response
    }
}
