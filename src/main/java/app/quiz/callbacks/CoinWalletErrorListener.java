/*
 * Handles a failed coin wallet request by printing the stack trace, then showing the add-coin
 * server error in a short Snackbar anchored on the wallet's action button.
 */
package app.quiz.callbacks;

import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;

import quiz.game.show.earn.money.online.CoinWallet;
import quiz.game.show.earn.money.online.R;

public final class CoinWalletErrorListener implements com.android.volley.Response.ErrorListener {
  
  public final CoinWallet wallet;
  
  @Override
  public final void onErrorResponse(VolleyError volleyError) {
    CoinWallet coinWallet = this.wallet;
    volleyError.printStackTrace();
    // When the button is not found there is nothing to anchor to, so only the stack trace is
    // printed.
    if (coinWallet.findViewById(ViewIds.actionBtn) != null)
      Snackbar.make(coinWallet.findViewById(ViewIds.actionBtn), coinWallet.getResources().getString(R.string.error_server_add_coin), Snackbar.LENGTH_SHORT).show(); 
  }
  
  public CoinWalletErrorListener(CoinWallet coinWallet) {
    this.wallet = coinWallet;
  }
}
