package quiz.game.show.earn.money.online.inc

import android.content.Context
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.Volley
import java.net.URL

/**
 * Holds the app's one Volley request queue. When the system property `backend.url` is set
 * (e.g. `http://127.0.0.1:8080`), every request goes to that host and port with its own path
 * and query; otherwise to the URL as written.
 */
class MySingleton private constructor(context: Context) {

    /**
     * The queue uses the application context, so it keeps no activity alive. Every request passes
     * through rewrite.
     */
    val requestQueue: RequestQueue = Volley.newRequestQueue(
        context.applicationContext,
        HurlStack(HurlStack.UrlRewriter { url -> rewrite(url) })
    )

    fun <T> addToRequestQueue(req: Request<T>) {
        requestQueue.add(req)
    }

    companion object {
        @Volatile
        private var instance: MySingleton? = null

        /**
         * The volatile read skips the lock once the instance is set. The second check inside the
         * lock stops two threads from each creating a queue.
         */
        fun getInstance(context: Context): MySingleton =
            instance ?: synchronized(this) {
                instance ?: MySingleton(context).also { instance = it }
            }

        private fun rewrite(url: String): String {
            val backend = System.getProperty("backend.url")
            return if (backend.isNullOrEmpty()) url else backend.trimEnd('/') + URL(url).file
        }
    }
}
