/*
 * A Gson type token that parses a JSON array into an ArrayList of FreeCoinGameRow.
 */
package app.menu.freecoin;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import quiz.game.show.earn.money.online.inc.model.FreeCoinGameRow;

public final class GameRowListType extends TypeToken<ArrayList<FreeCoinGameRow>> {
}
