/*
 * Volley error listener that only prints each failed request's stack trace.
 */
package quiz.game.show.earn.money.online

import com.android.volley.Response

val LoggingErrorListener = Response.ErrorListener { error -> error.printStackTrace() }
