package app.quiz.callbacks;

import quiz.game.show.earn.money.online.SplashScreen;

/**
 * Failure listener that moves on to the next screen
 */
public final class SplashFailureListener
    implements p.h.b.c.p.d {

    public final SplashScreen splashScreen;

    public SplashFailureListener(final SplashScreen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public final void a(Exception e) {
        // Any failure still advances past the splash screen, so it never stalls on an error.
        SplashScreen.openNextScreen(this.splashScreen);
    }
}
