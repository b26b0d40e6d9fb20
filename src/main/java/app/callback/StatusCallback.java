package app.callback;

/**
 * Host callbacks: show a rewarded ad, finish, or a failure code (the host routes these codes to
 * screens).
 */
public interface StatusCallback {
    void onShowRewardedAd();
    void onFinish();
    void onFailure(String str);
}
