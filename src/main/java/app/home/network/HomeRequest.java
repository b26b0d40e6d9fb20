package app.home.network;

import android.content.Context;

import java.util.Map;

import p.c.c.k;
import p.c.c.n.i;

import app.crypto.CryptoHelper;
import quiz.game.show.earn.money.online.ui.home.HomeFragment;

/**
 * Request whose map comes from the fragment's context each time it is asked for, so the fragment
 * must still be attached when the request is sent.
 */
public final class HomeRequest extends i {
    public final HomeFragment homeFragment;

    public HomeRequest(HomeFragment homeFragment, int method, String url, k.b listener, k.a errorListener) {
        super(method, url, listener, errorListener);
        this.homeFragment = homeFragment;
    }

    // Supplies the map built from the fragment's context.
    @Override
    public Map<String, String> h() {
        CryptoHelper.Companion companion = CryptoHelper.companion;
        Context requireContext = this.homeFragment.requireContext();
        // Fails fast if the fragment returned no context rather than passing null on.
        s.i.b.e.d(requireContext, "requireContext()");
        return companion.buildParams(requireContext);
    }
}
