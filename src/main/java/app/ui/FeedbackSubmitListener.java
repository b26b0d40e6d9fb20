package app.ui;

import android.content.Context;

import java.util.HashMap;

import app.crypto.CryptoHelper;
import app.crypto.HeaderMapRequest;
import app.crypto.NullErrorListener;
import app.crypto.NullStringResponseListener;

import p.e.a.i.a.a_2;

import quiz.game.show.earn.money.online.inc.MySingleton;

import s.i.b.e;

public final class FeedbackSubmitListener implements a_2 {
    public final AdCardView fragment;

    public FeedbackSubmitListener(AdCardView fragment) {
        this.fragment = fragment;
    }

    /**
     * An empty feedback string sends nothing.
     */
    @Override
    public final void a(String feedback) {
        e.d (feedback, "feedback");
        Context context = this.fragment.getContext();
        e.d (context, "context");
        e.e(feedback, "f");
        e.e(context, "_c");
        if (!(feedback.length() == 0)) {
            HashMap params = CryptoHelper.Companion.createParams(context);
            params.put("feedback", feedback);
            // POST with the shared params plus "feedback"; the response and any error are ignored.
            HeaderMapRequest escrowRequest = new HeaderMapRequest(params, 1, "https://service.example/ajax/user/feedback.php", NullStringResponseListener.INSTANCE, NullErrorListener.INSTANCE);
            MySingleton.Companion.getInstance(context).addToRequestQueue(escrowRequest);
        }
    }

}
