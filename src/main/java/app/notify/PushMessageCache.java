/*
 * Mutable holder for a push message with its title, body and notification id, tied to the non-null
 * context passed at construction; other fields start null or zero.
 */
package app.notify;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import kotlin.jvm.internal.Intrinsics;

public final class PushMessageCache {
    public static PushMessageCache instance;

    public String body;
    public int notificationId;
    public RemoteMessage message;
    public String title;
    public final Context context;

    public PushMessageCache(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
