/*
 * Sends the text from the rating dialog's feedback form to the server. The fragment's context
 * supplies the base parameters from CryptoHelper and the request queue from MySingleton. The
 * feedback is added under "feedback" and posted with the NullStringResponseListener and
 * NullErrorListener singletons, so nothing here reads the reply.
 */
package app.ui;

import android.content.Context;

import java.util.HashMap;

import app.crypto.CryptoHelper;
import app.crypto.FeedbackRequest;
import app.crypto.NullErrorListener;
import app.crypto.NullStringResponseListener;

import com.android.volley.Request;

import com.codemybrainsout.ratingdialog.RatingDialog;

import quiz.game.show.earn.money.online.inc.MySingleton;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackSubmitListener implements RatingDialog.Builder.RatingDialogFormListener {
    public final AdCardView fragment;

    public FeedbackSubmitListener(AdCardView fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFormSubmitted(String feedback) {
        Intrinsics.checkNotNullExpressionValue (feedback, "feedback");
        Context context = this.fragment.getContext();
        // A null context throws here, before any request is built.
        Intrinsics.checkNotNullExpressionValue (context, "context");
        Intrinsics.checkNotNullParameter(feedback, "f");
        Intrinsics.checkNotNullParameter(context, "_c");
        // An empty form sends nothing, while a single space still counts as text and is sent.
        if (!(feedback.length() == 0)) {
            HashMap params = CryptoHelper.Companion.buildParams(context);
            params.put("feedback", feedback);
            FeedbackRequest request = new FeedbackRequest(params, Request.Method.POST, "https://service.example/ajax/user/feedback.php", NullStringResponseListener.INSTANCE, NullErrorListener.INSTANCE);
            MySingleton.Companion.getInstance(context).addToRequestQueue(request);
        }
    }

}
