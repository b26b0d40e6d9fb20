package app.quiz.callbacks;

import java.util.ArrayList;

import quiz.game.show.earn.money.online.inc.model.WalletTransaction;

/**
 * Parse JSON response to WalletTransaction List class
 */
public final class WalletTransactionListType2
    extends com.google.gson.reflect.TypeToken<ArrayList<WalletTransaction>> {

}
