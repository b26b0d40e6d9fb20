/*
 * Volley error listener that discards every error without any handling.
 */
package quiz.game.show.earn.money.online

import com.android.volley.Response

val NoOpErrorListener = Response.ErrorListener { }
