/*
 * Feeds Firebase messages straight into PushMessagingService and inspects what it posts through
 * Robolectric's shadow NotificationManager. startService first checks that the manifest routes the
 * MESSAGING_EVENT action to this service, then creates it. A message without an image must post
 * one notification on the app channel at once. A message with an image is first posted without a
 * large icon, then replaced, not duplicated, by one carrying the loaded image.
 */
package quiz.game.show.earn.money.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.nio.file.Files;

import app.notify.PushMessagingService;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest extends AppTestSupport {

    /**
     * Base64 text that the image test writes out as a PNG file.
     */
    private static final String RED_PIXEL_PNG =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC";

    private PushMessagingService service;
    private NotificationManager manager;
    private ShadowNotificationManager notifications;

    @Before
    public void startService() {
        // Setting the package limits resolution to this app's services.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context().getPackageName());
        assertEquals(PushMessagingService.class.getName(),
                context().getPackageManager().resolveService(event, 0).serviceInfo.name);
        service = Robolectric.setupService(PushMessagingService.class);
        manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        notifications = shadowOf(manager);
    }

    /** A message as FCM hands it over: the notification part under the gcm.n. keys. */
    private static RemoteMessage message(String title, String body, String imageUrl) {
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", title);
        data.putString("gcm.n.body", body);
        // A null URL leaves the message without an image.
        data.putString("gcm.n.image", imageUrl);
        return new RemoteMessage(data);
    }

    @Test
    public void messageWithoutImagePostsAtOnceOnTheAppChannel() {
        service.onMessageReceived(message("Live quiz at 9", "Join and win coins", null));

        // Exactly one notification is posted, synchronously, during onMessageReceived.
        assertEquals(1, notifications.size());
        Notification posted = notifications.getAllNotifications().get(0);
        assertEquals("Live quiz at 9", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Join and win coins", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(context().getString(R.string.notification_channel_id), posted.getChannelId());
        // The channel must exist in the manager, not just be named on the notification.
        assertNotNull(manager.getNotificationChannel(posted.getChannelId()));
    }

    @Test
    public void messageWithImageIsRepostedWithTheLoadedImage() throws Exception {
        File png = new File(context().getCacheDir(), "push.png");
        // A local file lets the image load without a network; its file URI goes into the message.
        Files.write(png.toPath(), Base64.decode(RED_PIXEL_PNG, Base64.DEFAULT));

        service.onMessageReceived(message("Winners", "See this week's winners", Uri.fromFile(png).toString()));

        assertEquals(1, notifications.size());
        // Right after the call the first post has no large icon, because the image arrives later.
        assertNull(notifications.getAllNotifications().get(0).getLargeIcon());
        waitFor("the image", () -> notifications.getAllNotifications().get(0).getLargeIcon() != null);
        // The repost replaces the first notification, so the count stays at 1.
        assertEquals(1, notifications.size());
        assertEquals("Winners",
                notifications.getAllNotifications().get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
