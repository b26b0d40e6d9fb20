// Stand-in for the old Android support library's AppCompatDialog (not served here), which the
// rating dialog library (ratingdialog 1.0.8) still extends. It hands on to AndroidX.
package android.support.v7.app;

import android.content.Context;

public class AppCompatDialog extends androidx.appcompat.app.AppCompatDialog {
    public AppCompatDialog(Context context) {
        super(context);
    }
}
