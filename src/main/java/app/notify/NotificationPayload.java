/*
 * Mutable holder for one push notification: the message, its title, body, image URL, channel and
 * notification id, plus the context given at construction, which must be non-null.
 */
package app.notify;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationPayload {
    public static NotificationPayload instance;

    public String body;
    public String channelId;
    public String imageUrl;
    public int notificationId;
    public RemoteMessage message;
    public String title;
    public final Context context;

    public NotificationPayload(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
