/*
 * Handles the rank breakup reply for RankBreakupDialog. A status of 200 replaces the dialog's
 * rankBreakups with the parsed data list and attaches a fresh RankBreakupAdapter to its list view.
 * Any other status shows an indefinite server-error snackbar on that view, which stays until
 * dismissed or replaced. Malformed JSON or a missing field is printed instead of thrown.
 */
package app.ui;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

import com.android.volley.Response;

import quiz.game.show.earn.money.online.R;

import app.crypto.list.RankBreakupAdapter;

public final class RankResponseListener implements Response.Listener<String> {
    public final RankBreakupDialog fragment;

    public RankResponseListener(RankBreakupDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        String it = (String) response;
        JSONObject json;
        try {
            json = new JSONObject(it);
            if(json.getInt("status") == 200) {
                // The TypeToken keeps the element type, so Gson builds RankBreakup objects rather
                // than generic maps; a JSON null here makes addAll below throw into the catch.
                ArrayList data = (ArrayList) new Gson().fromJson(json.getString("data"), new RankBreakupListType().getType());
                // Clearing and refilling keeps the same list object the dialog already holds,
                // which the new adapter then wraps.
                this.fragment.rankBreakups.clear();
                this.fragment.rankBreakups.addAll(data);
                String responseLog = "Response Data: " + data;
                RankBreakupAdapter adapter = new RankBreakupAdapter(this.fragment.rankBreakups);
                this.fragment.getListView().setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else if(this.fragment.getListView() != null) {
                Snackbar.make(this.fragment.getListView(), this.fragment.getListView().getContext().getResources().getString(R.string.error_server), Snackbar.LENGTH_INDEFINITE).show();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

}
