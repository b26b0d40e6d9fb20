/*
 * Runs the user-app sync for MainActivity, waits for it, and only logs any exception.
 */
package quiz.game.show.earn.money.online

import android.util.Log

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

import quiz.game.show.earn.money.online.inc.sync.SyncUserApps

/**
 * With LAZY start, the block begins only at await, under the activity's job, so the call returns
 * after start finishes.
 */
internal suspend fun MainActivity.syncData() = GlobalScope.async(job, CoroutineStart.LAZY) {
    try {
            val syncUserApps = SyncUserApps(applicationContext)
            syncUserApps.start()
    } catch (exception: Exception) {
        Log.d("SyncUserApp", "Failed", exception)
    }
}.await()
