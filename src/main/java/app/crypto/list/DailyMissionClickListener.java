/*
 * Reports a tap on a claimable mission row by passing the holder's currently bound mission to the
 * adapter's mission listener; both are read when the tap happens.
 */
package app.crypto.list;

import android.view.View;

public final class DailyMissionClickListener implements View.OnClickListener {
    public final DailyMissionAdapter adapter;
    public final DailyMissionAdapter.DailyMissionViewHolder holder;

    public DailyMissionClickListener(DailyMissionAdapter dailyMissionAdapter, DailyMissionAdapter.DailyMissionViewHolder dailyMissionViewHolder) {
        this.adapter = dailyMissionAdapter;
        this.holder = dailyMissionViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.adapter.listener.onMission(this.holder.getItem());
    }
}
