package app.quiz.callbacks;

import com.android.volley.VolleyError;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;

import quiz.game.show.earn.money.online.CoinWallet;
import quiz.game.show.earn.money.online.R;

/**
 * Network error while adding coins: shows a short snackbar without retry.
 */
public final class CoinWalletErrorListener implements com.android.volley.Response.ErrorListener {
  
  public final CoinWallet wallet;
  
  @Override
  public final void onErrorResponse(VolleyError volleyError) {
    CoinWallet coinWallet = this.wallet;
    volleyError.printStackTrace();
    // Skipped when the action button is absent, for example once the screen is gone.
    if ((MaterialButton)coinWallet._$_findCachedViewById(ViewIds.actionBtn) != null)
      Snackbar.make((MaterialButton)coinWallet._$_findCachedViewById(ViewIds.actionBtn), coinWallet.getResources().getString(R.string.error_server_add_coin), -1).show(); 
  }
  
  public CoinWalletErrorListener(CoinWallet coinWallet) {
    this.wallet = coinWallet;
  }
}
