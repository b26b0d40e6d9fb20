/*
 * A click handler that reads the owning HomeFragment's `host` callback each time it is clicked. If
 * a host is set, it asks the host to navigate to "explore"; otherwise the click does nothing.
 */
package app.home.network;

import android.view.View;

import app.callback.StatusCallback;
import quiz.game.show.earn.money.online.ui.home.HomeFragment;

/**
 * Explore button handler that navigates the host to "explore".
 */
public final class HomeClickListener implements View.OnClickListener {
    public final HomeFragment owner;

    public HomeClickListener(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The host is read at click time, not at construction, so a host attached after this
        // listener was built is still used.
        StatusCallback hostCallback = this.owner.host;
        if (hostCallback != null) {
            hostCallback.onNavigate("explore");
        }
    }
}
