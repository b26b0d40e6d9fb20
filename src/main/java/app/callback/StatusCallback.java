package app.callback;

/**
 * Host callbacks: show a rewarded ad, finish, or navigate to the screen a key names.
 */
public interface StatusCallback {
    void onShowRewardedAd();
    void onFinish();
    void onNavigate(String screen);
}
