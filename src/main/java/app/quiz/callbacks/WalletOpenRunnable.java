/*
 * Starts the wallet screen from the redeem screen and passes along its wallet value.
 */
package app.quiz.callbacks;

import android.content.Intent;

import quiz.game.show.earn.money.online.GameWallet;
import quiz.game.show.earn.money.online.RedeemBalance;

/**
 * Opens the wallet screen
 */
public final class WalletOpenRunnable
    implements Runnable {

    public final RedeemBalance.RedeemCallback walletOpener;

    public WalletOpenRunnable(final RedeemBalance.RedeemCallback walletOpener) {
        this.walletOpener = walletOpener;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(this.walletOpener.getOuter(), GameWallet.class);
        intent.putExtra("wallet", this.walletOpener.getOuter().wallet);
        // If a wallet screen is already in the task, every screen above it is closed so that the
        // wallet screen ends up on top again.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        this.walletOpener.getOuter().startActivity(intent);
    }
}
