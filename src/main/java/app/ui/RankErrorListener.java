/*
 * Error listener for RankBreakupDialog's rank request: prints the Volley error's stack trace and
 * leaves the dialog as it is.
 */
package app.ui;

import com.android.volley.VolleyError;

import com.android.volley.Response;

public final class RankErrorListener implements Response.ErrorListener {
    public final RankBreakupDialog fragment;

    public RankErrorListener(RankBreakupDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
    }

}
