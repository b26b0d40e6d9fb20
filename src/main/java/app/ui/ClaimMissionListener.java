/*
 * Handles the reply to a mission claim for DailyCheckInDialog. On status 200 it marks the matching
 * mission in the dialog's missionItems as credited and refreshes the adapter so the row redraws.
 * Every failure inside is swallowed without a message, including a null missionItems list or
 * unparseable JSON.
 */
package app.ui;

import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

import com.android.volley.Response;

import quiz.game.show.earn.money.online.inc.model.DailyMissionItem;

import kotlin.jvm.internal.Intrinsics;

public final class ClaimMissionListener<T> implements Response.Listener<String> {
    public final DailyCheckInDialog fragment;
    public final DailyMissionItem item;

    public ClaimMissionListener(DailyCheckInDialog fragment, DailyMissionItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onResponse(String response) {
        // A non-empty msg is shown regardless of status; a reply without one still marks the claim.
        String it = (String) response;
        Intrinsics.checkNotNullParameter(it, "response");
        try {
            JSONObject json = new JSONObject(it);
            // optString returns an empty string for a missing msg, so no toast appears then.
            if (json.optString("msg").length() > 0) {
                Toast.makeText(this.fragment.requireContext(), json.getString("msg"), Toast.LENGTH_SHORT).show();
            }
            if (json.getInt("status") == 200) {
                ArrayList arrayList = this.fragment.missionItems;
                Intrinsics.checkNotNull(arrayList);
                Iterator iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    DailyMissionItem dailyMissionItem = (DailyMissionItem) iterator.next();
                    // areEqual compares ids with equals and treats two nulls as equal. The break
                    // means that if two entries share an id, only the first is credited.
                    if (Intrinsics.areEqual(dailyMissionItem.id, this.item.id)) {
                        dailyMissionItem.credited = true;
                        break;
                    }
                }
                // The adapter is refreshed even when no id matched and nothing changed.
                RecyclerView.Adapter missionAdapter = this.fragment.missionAdapter;
                if (missionAdapter != null) {
                    missionAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception ex) {
        }
    }

}
