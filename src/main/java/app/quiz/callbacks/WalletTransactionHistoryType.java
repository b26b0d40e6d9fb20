package app.quiz.callbacks;

import java.util.ArrayList;

import quiz.game.show.earn.money.online.inc.model.WalletTransaction;

/**
 * Parse Json response to WalletTransaction List class
 */
public final class WalletTransactionHistoryType
    extends com.google.gson.reflect.TypeToken<ArrayList<WalletTransaction>> {
}
