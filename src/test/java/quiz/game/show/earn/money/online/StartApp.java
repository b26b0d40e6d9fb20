package quiz.game.show.earn.money.online;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README): launches the launcher activity against the backend stand-in,
 * follows the screens it opens by itself, and writes a PNG of the screen it reaches to
 * {@code -Dstart.png} (default target/start.png) and that activity's name to the output.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestSupport {

    @Test
    public void start() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // At most 10 hops, so screens that keep opening each other cannot hold the run forever.
        for (int hops = 0; hops < 10; hops++) {
            idleFor(SplashScreen.SPLASH_DELAY_MS);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                // A screen waiting for the server starts nothing right after the delay.
                next = waitForNext(activity);
            }
            // Still nothing after the wait means this screen stays, and it is the one captured.
            if (next == null) {
                break;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class);
            // The intent is passed on so its extras reach the new screen.
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
        idleFor(500);
        View root = activity.getWindow().getDecorView();
        // createBitmap throws on zero width or height, so the idle above must have given the
        // window a layout.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("start.png", "target/start.png"));
        // getAbsoluteFile first, so a bare file name still has a parent folder to create.
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Reached " + activity.getClass().getName() + "; screen written to " + png.getAbsolutePath());
    }

    /** A screen may wait for the backend before moving on: give it a few seconds. */
    private static Intent waitForNext(Activity activity) {
        // 100 rounds of 50 ms give five seconds of looper time.
        for (int i = 0; i < 100; i++) {
            idleFor(50);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }
}
