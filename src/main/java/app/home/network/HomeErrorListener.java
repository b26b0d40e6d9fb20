/*
 * A Volley error callback for the home request. It logs the failure and publishes a localized
 * server-connection error to the home view model's `message`, where observers of that LiveData can
 * show it.
 */
package app.home.network;

import com.android.volley.VolleyError;

import com.android.volley.Response;

import quiz.game.show.earn.money.online.R;
import quiz.game.show.earn.money.online.ui.home.HomeFragment;

public final class HomeErrorListener implements Response.ErrorListener {
    public final HomeFragment fragment;

    public HomeErrorListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        HomeFragment homeFragment = this.fragment;
        volleyError.printStackTrace();
        // requireContext throws IllegalStateException if the fragment has been detached by the
        // time the error is delivered, so no message is posted then.
        HomeFragment.getHomeViewModel(homeFragment).message.setValue(homeFragment.requireContext().getString(R.string.error_server_connection));
    }
}
