package app.quiz.callbacks

import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import kotlin.jvm.internal.Ref
import quiz.game.show.earn.money.online.QuizDetailActivity

/**
 * String request whose params come from a shared reference, so whatever map it holds when params
 * are read is sent.
 */
class QuizDetailRefRequest(
    val activity: QuizDetailActivity, val ref: Ref.ObjectRef<HashMap<String, String>>,
    tag: String, method: Int, url: String, listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(
    method, url, listener, errorListener
) {
    /**
     * Returns the referenced map itself, not a copy.
     */
    @Throws(AuthFailureError::class)
    override fun getParams(): MutableMap<String, String>? {
        // Read when Volley builds the body; a null element means no form body is sent.
        return ref.element
    }
}
