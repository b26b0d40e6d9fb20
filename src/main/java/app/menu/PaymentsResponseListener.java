/*
 * Handles the server reply to a payments request for a MenuFragment. The reply is read as JSON.
 * When "status" is 200, Gson parses the "data" string into a payment list, and a non-empty list is
 * set on the fragment's view model.
 */
package app.menu;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

import com.android.volley.Response;

import quiz.game.show.earn.money.online.inc.model.UserReceivedPayment;
import quiz.game.show.earn.money.online.ui.MenuFragment;

public final class PaymentsResponseListener<T> implements Response.Listener<T> {
    public final MenuFragment fragment;

    public PaymentsResponseListener(MenuFragment f) {
        fragment = f;
    }

    @Override
    public void onResponse(Object o) {
        var response = (String) o;
        var f = fragment;
        // Malformed JSON, a missing key or a failed parse is swallowed below, so the fragment
        // keeps its current list.
        try {
            var result = new JSONObject(response);
            if (result.getInt("status") == 200) {
                var list = new Gson().fromJson(result.getString("data"), new PaymentListType().getType());

                // An empty list is not set: PaymentsObserver takes it as not loaded and would
                // request it again without end.
                if (!((ArrayList<UserReceivedPayment>) list).isEmpty())
                    f.viewModel.payments.setValue((ArrayList<UserReceivedPayment>) list);
            }
        } catch (Exception ignored) {
        }
    }
}
