/*
 * Each incoming notification message is copied into a NotificationPayload and posted at once as a
 * text-only notification. When it names an image, the payload, builder and manager go to a
 * BitmapNotificationTarget, which Glide fills with the loaded bitmap.
 */
package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import quiz.game.show.earn.money.online.R;

/**
 * Receives push messages and posts each one's notification (title, body) on the app's channel at
 * once; a message with an image is reposted with it once Glide has loaded it.
 */
public class PushMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        RemoteMessage.Notification notification = message.getNotification();
        // Data-only messages carry no notification block, so they produce nothing here.
        if (notification == null) {
            return;
        }
        NotificationPayload payload = new NotificationPayload(this);
        payload.message = message;
        payload.title = notification.getTitle();
        payload.body = notification.getBody();
        payload.imageUrl = notification.getImageUrl() == null ? null : notification.getImageUrl().toString();
        payload.channelId = getString(R.string.notification_channel_id);
        // The id keeps the low 32 bits of the time in milliseconds, so messages a millisecond or
        // more apart get different ids and do not replace each other.
        payload.notificationId = (int) System.currentTimeMillis();

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // From Android 8 on, a notification whose channel was never created is not shown. Creating
        // an existing channel again keeps the user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(payload.channelId,
                    getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, payload.channelId)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(payload.title)
                .setContentText(payload.body);
        manager.notify(payload.notificationId, builder.build());
        if (payload.imageUrl != null) {
            Glide.with(payload.context).asBitmap().load(payload.imageUrl)
                    .into(new BitmapNotificationTarget(payload, builder, manager));
        }
    }
}
