/*
 * When the task it is attached to fails, the splash screen moves on to its next screen anyway; the
 * exception is not examined.
 */
package app.quiz.callbacks;

import com.google.android.gms.tasks.OnFailureListener;

import quiz.game.show.earn.money.online.SplashScreen;

/**
 * Failure listener that moves on to the next screen
 */
public final class SplashFailureListener
    implements OnFailureListener {

    public final SplashScreen splashScreen;

    public SplashFailureListener(final SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public final void onFailure(Exception e) {
        SplashScreen.openNextScreen(this.splashScreen);
    }
}
