/*
 * Shows a short toast for a daily mission row whose credit cannot be claimed: kind 0 reports that
 * it is already credited, and kind 1 that the task is not completed. The text is resolved through
 * the context of the holder's view.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import app.crypto.list.DailyMissionAdapter;

import quiz.game.show.earn.money.online.R;

public final class TaskCreditClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must be a DailyMissionAdapter.DailyMissionViewHolder; it is cast on every click.
     */
    public final Object holder;

    @Override
    public final void onClick(final View v) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                // Any other kind throws a NullPointerException.
                throw null;
            }
            Toast.makeText(((DailyMissionAdapter.DailyMissionViewHolder) this.holder).view.getContext(), ((DailyMissionAdapter.DailyMissionViewHolder) this.holder).view.getContext().getResources().getString(R.string.error_task_not_completed), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(((DailyMissionAdapter.DailyMissionViewHolder) this.holder).view.getContext(), ((DailyMissionAdapter.DailyMissionViewHolder) this.holder).view.getContext().getResources().getString(R.string.error_task_already_credited), Toast.LENGTH_SHORT).show();
        }
    }

    public TaskCreditClickListener(int i, Object obj) {
        this.kind = i;
        this.holder = obj;
    }
}
