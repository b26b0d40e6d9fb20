package app.notify;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import o.j.e.j;

import s.i.b.e;

/**
 * Image load target that attaches the loaded bitmap to the notification and reposts it.
 */
public final class BitmapNotificationTarget extends p.d.a.o.g.c {
    public final j builder;
    public final NotificationPayload state;
    public final NotificationManager notificationManager;


    public BitmapNotificationTarget(NotificationPayload notificationPayload, j builder, NotificationManager notificationManager) {
        this.state = notificationPayload;
        this.builder = builder;
        this.notificationManager = notificationManager;
    }

    @Override
    public void b(Object resource, p.d.a.o.h.b transition) {
        Bitmap bitmap = (Bitmap) resource;
        e.e(bitmap, "resource");
        this.builder.f(bitmap);
        // Reposting under the same notificationId replaces the notification already shown rather
        // than adding a second one.
        this.notificationManager.notify(this.state.notificationId, this.builder.a());
    }

    @Override
    public void g(Drawable placeholder) {
    }

}
