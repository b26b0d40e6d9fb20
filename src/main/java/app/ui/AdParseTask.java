/*
 * Runnable posted to the ad card's view. It reads the reply's "data" field, itself a JSON string,
 * turns it into an AdCard with Gson and hands it to the card through the listener's fragment.
 */
package app.ui;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import quiz.game.show.earn.money.online.inc.model.AdCard;

import kotlin.jvm.internal.Intrinsics;

public final class AdParseTask implements Runnable {
    public final JSONObject data;
    public final AdResponseListener listener;

    public AdParseTask(JSONObject data, AdResponseListener listener, String str) {
        this.data = data;
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            Object fromJson = new Gson().fromJson(this.data.getString("data"), AdCard.class);
            Intrinsics.checkNotNullExpressionValue (fromJson, "Gson().fromJson<AdCard>(…ta\"), AdCard::class.java)");
            // Runs on the view's UI thread because AdResponseListener posts this task to the card
            // view.
            this.listener.fragment.setAd((AdCard) fromJson);
        } catch (Exception ex) {
            // A reply without a readable "data" leaves the card hidden.
            ex.printStackTrace();
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
