package quiz.game.show.earn.money.online.inc.sync

import android.content.Context
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.crypto.CryptoHelper
import app.wallet.database.DeleteAllUserAppsCallable
import app.wallet.database.GetAllUserAppsCallable
import app.wallet.database.InsertUserAppsCallable
import app.wallet.database.MarkAllSyncedCallable
import app.wallet.database.UserAppDao_Impl
import quiz.game.show.earn.money.online.inc.MySingleton
import quiz.game.show.earn.money.online.inc.db.AppDatabase
import quiz.game.show.earn.money.online.inc.model.UserApp

/**
 * Keeps the installed apps in the UserApp table and sends the ones not synced yet to the server,
 * marking them synced once it has taken them.
 */
class SyncUserApps(private val context: Context) {

    /**
     * Runs on the IO dispatcher. The database is built for this one run and always closed in
     * finally.
     */
    suspend fun start() = withContext(Dispatchers.IO) {
        val database = Room.databaseBuilder(context, AppDatabase::class.java, "app_database").build()
        try {
            val dao = database.userAppDao() as UserAppDao_Impl
            // Flag 0 asks for no extra info; only the package names are used.
            val installed = context.packageManager.getInstalledApplications(0).map { it.packageName }
            @Suppress("UNCHECKED_CAST")
            val stored = GetAllUserAppsCallable(dao, RoomSQLiteQuery.acquire("SELECT * FROM UserApp", 0)).call() as List<UserApp>
            // Apps removed from the phone leave the table; the others keep their sync state.
            val kept = stored.filter { it.packageId in installed }
            // The table is rewritten only when an app was removed. Delete-then-insert keeps each
            // remaining row's date and sync flag.
            if (kept.size < stored.size) {
                DeleteAllUserAppsCallable(dao).call()
                InsertUserAppsCallable(dao, kept.toTypedArray()).call()
            }
            val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
            // New apps are checked against stored rows, so a package already in the table is never
            // added twice. New rows get today's date and are unsynced.
            val added = installed.filter { packageId -> stored.none { it.packageId == packageId } }
                .map { UserApp(it, today, false, null) }
            InsertUserAppsCallable(dao, added.toTypedArray()).call()

            // For example, 2 unsynced kept rows plus 3 new apps means 5 package names are sent.
            val unsynced = kept.filter { !it.isSynced } + added
            // Nothing is sent when the list is empty. On a failed send every row stays as it was
            // and is retried on the next run.
            if (unsynced.isNotEmpty() && send(unsynced)) {
                MarkAllSyncedCallable(dao).call()
            }
        } finally {
            database.close()
        }
    }

    /** Posts the apps' package names to the server; true when it answered status 200. */
    private suspend fun send(apps: List<UserApp>): Boolean = suspendCoroutine { continuation ->
        val params = CryptoHelper.buildParams(context)
        params["apps"] = Gson().toJson(apps.map { it.packageId })
        val request = object : StringRequest(
            Request.Method.POST, "https://backend.example/ajax/user/syncApps.php",
            Response.Listener { response ->
                continuation.resume(try {
                    // A reply that is not JSON, or has no status, counts as a failed send.
                    JSONObject(response).getInt("status") == 200
                } catch (e: Exception) {
                    false
                })
            },
            Response.ErrorListener { continuation.resume(false) }
        ) {
            override fun getParams(): MutableMap<String, String> {
                return params
            }
        }
        MySingleton.getInstance(context).addToRequestQueue(request)
    }
}
