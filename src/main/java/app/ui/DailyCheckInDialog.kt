/*
 * DailyMissionAdapter shows missionItems in the list and calls onMission for a tapped item.
 * onMission posts that item's id with CryptoHelper's base params to the claim endpoint and passes
 * the raw reply to ClaimMissionListener. On status 200 it also sends two local broadcasts for
 * other screens to pick up.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.Response
import org.json.JSONObject
import app.callback.DailyMissionListener
import app.crypto.CryptoHelper
import app.crypto.list.DailyMissionAdapter
import quiz.game.show.earn.money.online.R
import quiz.game.show.earn.money.online.inc.MySingleton
import quiz.game.show.earn.money.online.inc.model.DailyMissionItem

/**
 * Lists the daily missions MainActivity loaded (DailyMissionObserver fills missionItems) and claims
 * the reward of a tapped mission that reached its threshold; after a claim MainActivity reloads the
 * missions and the wallet.
 */
class DailyCheckInDialog : DialogFragment(), DailyMissionListener {
    @JvmField var missionItems: ArrayList<DailyMissionItem>? = null
    @JvmField var listView: RecyclerView? = null
    @JvmField var missionAdapter: RecyclerView.Adapter<*>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_daily_checkin, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Items may be set before the view exists. An empty list is made only when none was set,
        // so the adapter never gets null.
        if (missionItems == null) {
            missionItems = ArrayList()
        }
        // A new adapter is made each time the view is created, since onDestroyView lets the old
        // list view go.
        missionAdapter = DailyMissionAdapter(missionItems, this)
        listView = view.findViewById(R.id.listView)
        listView!!.adapter = missionAdapter
    }

    override fun onStart() {
        super.onStart()
        // A wrap_content window narrows to a few letters a line once the list is redrawn.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the reference is dropped to let the old view be
        // collected.
        listView = null
        super.onDestroyView()
    }

    override fun onMission(item: DailyMissionItem) {
        val params = CryptoHelper.buildParams(requireContext())
        params["id"] = item.id
        val url = "https://backend.example/ajax/user/claimDailyMission.php"
        // ClaimMissionListener gets every reply, whatever its status, before the status check
        // below.
        val claimed = ClaimMissionListener<String>(this, item)
        val broadcasts = LocalBroadcastManager.getInstance(requireContext())
        val request = DailyMissionRequest(
            this, params, url, item, Request.Method.POST, url,
            Response.Listener<String> { response ->
                claimed.onResponse(response)
                // A reply that is not JSON or lacks an integer status yields null and sends
                // nothing. For example, a status of 200 sends both broadcasts and a status of 400
                // sends none.
                if (runCatching { JSONObject(response).getInt("status") }.getOrNull() == 200) {
                    broadcasts.sendBroadcast(Intent("daily_task_broadcast"))
                    broadcasts.sendBroadcast(Intent("transaction_broadcast"))
                }
            }, LogErrorListener.INSTANCE
        )
        // Volley delivers the reply on the main thread, where the listener above runs.
        MySingleton.getInstance(requireContext()).addToRequestQueue(request)
    }
}
