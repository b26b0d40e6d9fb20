/*
 * Glide target that finishes a notification once its large-icon bitmap has loaded. The builder
 * arrives already set up. onResourceReady adds the bitmap as the large icon, then builds and posts
 * the notification. The class posts only from onResourceReady, and onLoadCleared is empty.
 */
package app.notify;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NotificationCompat;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapNotificationTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
    public final NotificationCompat.Builder builder;
    public final NotificationPayload state;
    public final NotificationManager notificationManager;


    public BitmapNotificationTarget(NotificationPayload notificationPayload, NotificationCompat.Builder builder, NotificationManager notificationManager) {
        this.state = notificationPayload;
        this.builder = builder;
        this.notificationManager = notificationManager;
    }

    @Override
    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) resource;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        this.builder.setLargeIcon(bitmap);
        // Posting under the payload's notificationId replaces any notification already shown with
        // that id rather than adding a second one.
        this.notificationManager.notify(this.state.notificationId, this.builder.build());
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }

}
