/*
 * A dialog button handler that dismisses the dialog it was clicked in, whichever button was
 * pressed. It keeps no state, so the single shared instance can be reused.
 */
package app.home.dialog;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener INSTANCE = new DismissListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The `which` argument is ignored, so positive, negative and neutral buttons all just
        // close the dialog.
        dialogInterface.dismiss();
    }
}
