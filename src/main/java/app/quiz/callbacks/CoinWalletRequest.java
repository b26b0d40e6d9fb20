package app.quiz.callbacks;

import java.util.HashMap;
import java.util.Map;

import quiz.game.show.earn.money.online.CoinWallet;

/**
 * Request that sends the given params with each call; the wallet is kept only as a reference.
 */
public final class CoinWalletRequest extends com.android.volley.toolbox.StringRequest {
  
  public final HashMap requestParams;
  public final quiz.game.show.earn.money.online.CoinWallet wallet;
  
  public CoinWalletRequest(quiz.game.show.earn.money.online.CoinWallet wallet, HashMap params, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
    super(method, url, listener, errorListener);
    this.wallet = wallet;
    this.requestParams = params;
  } 
  
  /**
   * Returns the map passed in at construction, so later changes to it show up here.
   */
  @Override
  protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
    return this.requestParams;
  }
}
