package app.home.network;

import com.android.volley.VolleyError;

import p.c.c.k;

import quiz.game.show.earn.money.online.R;
import quiz.game.show.earn.money.online.ui.home.HomeFragment;

/**
 * Network-level failure: logs it and shows the connection error text, distinct from the server
 * error used for bad responses.
 */
public final class HomeErrorListener implements k.a {
    public final HomeFragment fragment;

    public HomeErrorListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // p.c.c.k.a
    public final void a(VolleyError volleyError) {
        HomeFragment homeFragment = this.fragment;
        volleyError.printStackTrace();
        // Requires the fragment to be attached, since requireContext throws otherwise.
        HomeFragment.getHomeViewModel(homeFragment).message.k(homeFragment.requireContext().getString(R.string.error_server_connection));
    }
}
