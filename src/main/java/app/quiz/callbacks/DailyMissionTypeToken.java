/*
 * Gives Gson the full generic list type for parsing a JSON array of DailyMissionItem.
 */
package app.quiz.callbacks;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import quiz.game.show.earn.money.online.inc.model.DailyMissionItem;

public final class DailyMissionTypeToken extends TypeToken<ArrayList<DailyMissionItem>> {}
