package app.callback;

/**
 * Lifecycle callbacks: start, finish, or failure with a message.
 */
public interface StatusCallback {
    void onStart();
    void onFinish();
    void onFailure(String str);
}
