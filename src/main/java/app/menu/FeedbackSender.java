/*
 * Posts the text entered in a rating dialog's feedback form to the server. Each non-empty
 * submission adds a "feedback" entry to parameters built from the stored context and queues a POST
 * on the shared request queue, whose reply and errors go to listeners that drop them.
 */
package app.menu;

import android.content.Context;

import com.android.volley.Request;

import com.codemybrainsout.ratingdialog.RatingDialog;

import quiz.game.show.earn.money.online.inc.MySingleton;

import app.crypto.CryptoHelper;
import app.crypto.FeedbackRequest;
import app.crypto.NullErrorListener;
import app.crypto.NullStringResponseListener;

public final class FeedbackSender implements RatingDialog.Builder.RatingDialogFormListener {
    public final Context context;

    public FeedbackSender(Context context) {
        this.context = context;
    }

    @Override
    public final void onFormSubmitted(final String f) {
        var _c = (Context) this.context;

        // Empty text sends nothing, and a null f throws here.
        if (!(f.length() == 0)) {
            var params = CryptoHelper.Companion.buildParams(_c);
            params.put("feedback", f);
            FeedbackRequest
                    request = new FeedbackRequest
                    (params, Request.Method.POST, "https://app-server.example/ajax/user/feedback.php",
                            NullStringResponseListener.INSTANCE,
                            NullErrorListener.INSTANCE);
            MySingleton.Companion.getInstance(_c).addToRequestQueue(request);
        }
    }
}
