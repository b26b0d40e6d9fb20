/*
 * A Volley StringRequest tied to the home fragment. Its form parameters are built from the
 * fragment's context by CryptoHelper.Companion.buildParams, at the moment Volley asks for them.
 * The fragment must still be attached when Volley builds the body, because requireContext throws
 * otherwise.
 */
package app.home.network;

import android.content.Context;

import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import app.crypto.CryptoHelper;
import quiz.game.show.earn.money.online.ui.home.HomeFragment;

public final class HomeRequest extends StringRequest {
    public final HomeFragment homeFragment;

    public HomeRequest(HomeFragment homeFragment, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.homeFragment = homeFragment;
    }

    // Supplies the map built from the fragment's context.
    @Override
    protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
        CryptoHelper.Companion companion = CryptoHelper.Companion;
        Context requireContext = this.homeFragment.requireContext();
        // requireContext never returns null, so this Kotlin null check only guards the buildParams
        // parameter contract.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        return companion.buildParams(requireContext);
    }
}
