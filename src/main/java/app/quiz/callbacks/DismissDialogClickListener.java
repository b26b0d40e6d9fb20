/*
 * Dismisses whichever dialog it is attached to, for any button id, and holds no state, so one
 * shared instance can serve every dialog.
 */
package app.quiz.callbacks;

import android.content.DialogInterface;

/**
 * Dialog on Click dismissal listener
 */
public final class DismissDialogClickListener
    implements DialogInterface.OnClickListener {

    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}
