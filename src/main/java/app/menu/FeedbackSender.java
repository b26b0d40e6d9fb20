package app.menu;

import android.content.Context;

import p.e.a.i;

import quiz.game.show.earn.money.online.inc.MySingleton;

import app.crypto.CryptoHelper;
import app.crypto.HeaderMapRequest;
import app.crypto.NullErrorListener;
import app.crypto.NullStringResponseListener;

public final class FeedbackSender implements i.a.a_2 {
    public final Context context;

    public FeedbackSender(Context context) {
        this.context = context;
    }

    @Override
    public final void a(final String f) {
        var _c = (Context) this.context;

        // Empty feedback sends nothing. A null value would throw on length().
        if (!(f.length() == 0)) {
            // Feedback goes into the common parameter map, so it replaces any existing entry under
            // that key.
            var params = CryptoHelper.companion.buildParams(_c);
            params.put("feedback", f);
            // Sent as POST. Both the reply and errors go to listeners that do nothing, so the user
            // gets no confirmation.
            HeaderMapRequest
                    request = new HeaderMapRequest
                    (params, 1 /* POST */, "https://app-server.example/ajax/user/feedback.php",
                            NullStringResponseListener.instance,
                            NullErrorListener.instance);
            MySingleton.Companion.getInstance(_c).addToRequestQueue(request);
        }
    }
}
