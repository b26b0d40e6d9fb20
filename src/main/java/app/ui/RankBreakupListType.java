/*
 * Gson TypeToken for ArrayList<RankBreakup>, so list elements parse as RankBreakup objects.
 */
package app.ui;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import quiz.game.show.earn.money.online.inc.model.RankBreakup;

public final class RankBreakupListType extends TypeToken<ArrayList<RankBreakup>> {
    public RankBreakupListType() {
    }
}
