package app.quiz.callbacks;

import java.util.ArrayList;

import quiz.game.show.earn.money.online.inc.model.WalletTransaction;

// Type token for deserializing a list of wallet transactions.
public final class WalletTransactionsTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<WalletTransaction>> {}
