/*
 * A Gson type token that parses a JSON array into an ArrayList of UserReceivedPayment.
 */
package app.menu;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import quiz.game.show.earn.money.online.inc.model.UserReceivedPayment;

public final class PaymentListType extends TypeToken<ArrayList<UserReceivedPayment>> {
}
