package app.quiz.callbacks;

import java.util.ArrayList;

import quiz.game.show.earn.money.online.inc.model.RankBreakup;

// Type token for deserializing a list of rank breakups.
public final class RankBreakupListType extends com.google.gson.reflect.TypeToken<ArrayList<RankBreakup>> {}
