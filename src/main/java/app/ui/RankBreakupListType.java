package app.ui;

import java.util.ArrayList;

import p.h.f.s.a;

import quiz.game.show.earn.money.online.inc.model.RankBreakup;

/**
 * Type token letting Gson deserialize a JSON array as ArrayList<RankBreakup>.
 */
public final class RankBreakupListType extends a<ArrayList<RankBreakup>> {
    public RankBreakupListType() {
    }
}
