/*
 * Reads and writes user settings in the private "User_pref" preference file through one shared
 * instance built from the application context. Plain strings cover locale and referral data. The
 * wallet is stored as JSON text under "wallet": saveWallet writes it, and getWallet turns it back
 * into a Wallet, each using a new Gson on every call.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import quiz.game.show.earn.money.online.inc.model.Wallet;

import kotlin.jvm.internal.Intrinsics;

public final class UserPrefs {
    public static UserPrefs instance;
    public final Context context;
    public final SharedPreferences prefs;

    /** The one instance, made on first use from the application context. */
    public static UserPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new UserPrefs(context.getApplicationContext());
        }
        return instance;
    }

    public UserPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("User_pref", Context.MODE_PRIVATE);
        this.prefs = sharedPreferences;
    }

    public final String getLocale() {
        // Unlike the other getters, an unset locale returns null rather than an empty string.
        return this.prefs.getString("locale", null);
    }

    public final String getReferAmount() {
        return this.prefs.getString("referAmount", "");
    }

    public final String getReferLink() {
        return this.prefs.getString("referLink", "");
    }

    public final String getReferralCode() {
        return this.prefs.getString("referralCode", "");
    }

    /** Stores the referral code that a referral link brought, read back by getReferralCode. */
    public final void savePref(String referralCode) {
        this.prefs.edit().putString("referralCode", referralCode).apply();
    }

    public final Wallet getWallet() {
        // With no wallet saved, "{}" is parsed, giving a Wallet with default field values instead
        // of null.
        Object fromJson = new Gson().fromJson(this.prefs.getString("wallet", "{}"), Wallet.class);
        Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(sharedPr\u2026{}\"), Wallet::class.java)");
        return (Wallet) fromJson;
    }

    public final void saveWallet(Wallet wallet) {
        Intrinsics.checkNotNullParameter(wallet, "wallet");
        // apply changes the in-memory values at once and writes to disk in the background, so a
        // getWallet right after this sees the new wallet.
        this.prefs.edit().putString("wallet", new Gson().toJson(wallet)).apply();
    }

}
