package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import app.callback.DailyMissionListener
import app.crypto.CryptoHelper
import app.crypto.list.DailyMissionAdapter
import quiz.game.show.earn.money.online.R
import quiz.game.show.earn.money.online.inc.MySingleton
import quiz.game.show.earn.money.online.inc.model.DailyMissionItem

/**
 * Lists the daily missions MainActivity loaded (DailyMissionObserver fills missionItems) and claims
 * the reward of a tapped mission that reached its threshold.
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
        if (missionItems == null) {
            missionItems = ArrayList()
        }
        missionAdapter = DailyMissionAdapter(missionItems, this)
        listView = view.findViewById(R.id.listView)
        listView!!.adapter = missionAdapter
    }

    override fun onDestroyView() {
        listView = null
        super.onDestroyView()
    }

    override fun onMission(item: DailyMissionItem) {
        val params = CryptoHelper.buildParams(requireContext())
        params["id"] = item.id
        val url = "https://backend.example/ajax/user/claimDailyMission.php"
        val request = DailyMissionRequest(
            this, params, url, item, Request.Method.POST, url,
            ClaimMissionListener<String>(this, item), LogErrorListener.INSTANCE
        )
        MySingleton.getInstance(requireContext()).addToRequestQueue(request)
    }
}
