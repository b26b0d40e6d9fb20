/*
 * Applies each payment list it receives to a MenuFragment. An empty list starts a new fetch and
 * shows a loading toast. Any other list replaces the fragment's rows and refreshes its adapter.
 */
package app.menu;

import android.widget.Toast;

import java.util.ArrayList;

import androidx.lifecycle.Observer;

import quiz.game.show.earn.money.online.R;
import quiz.game.show.earn.money.online.inc.model.UserReceivedPayment;
import quiz.game.show.earn.money.online.ui.MenuFragment;

public final class PaymentsObserver<T> implements Observer<T> {
    public final MenuFragment fragment;

    public PaymentsObserver(MenuFragment f) {
        fragment = f;
    }

    @Override
    public void onChanged(Object o) {
        var res = (ArrayList<UserReceivedPayment>) o;
        if (res.size() == 0) {
            // Nothing cached yet: request the payments again
            MenuFragment.loadRecentPayments(fragment);
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.prompt_loading), Toast.LENGTH_SHORT).show();
        } else {
            // Clearing before adding replaces the old rows instead of appending duplicates.
            fragment.payments.clear();
            fragment.payments.addAll(res);
            fragment.adapter.notifyDataSetChanged();
        }
    }
}
