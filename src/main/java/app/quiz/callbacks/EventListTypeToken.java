/*
 * Gives Gson the TaskEvent list type that TaskEventsResponseListener decodes the events field
 * into.
 */
package app.quiz.callbacks;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

import quiz.game.show.earn.money.online.inc.model.TaskEvent;

public final class EventListTypeToken extends TypeToken<ArrayList<TaskEvent>> {}
