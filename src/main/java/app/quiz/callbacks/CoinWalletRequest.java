package app.quiz.callbacks;

import java.util.HashMap;
import java.util.Map;

import quiz.game.show.earn.money.online.CoinWallet;

/**
 * Request that sends the given header map with each call; the wallet is kept only as a reference.
 */
public final class CoinWalletRequest extends p.c.c.n.i {
  
  public final HashMap headers;
  public final quiz.game.show.earn.money.online.CoinWallet wallet;
  
  public CoinWalletRequest(quiz.game.show.earn.money.online.CoinWallet wallet, HashMap headers, int method, String url, p.c.c.k.b listener, p.c.c.k.a errorListener) {
    super(method, url, listener, errorListener);
    this.wallet = wallet;
    this.headers = headers;
  } 
  
  /**
   * Returns the map passed in at construction, so later changes to it show up here.
   */
  @Override
  public Map<String, String> h() {
    return this.headers;
  }
}
