// Stand-in for the old Android support library's ContextCompat (not served here), which the
// rating dialog library (ratingdialog 1.0.8) still calls. It hands on to AndroidX.
package android.support.v4.content;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
