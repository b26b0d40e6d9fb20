/*
 * Each creation of the view queues one RankBreakupRequest with CryptoHelper's base params plus the
 * id. The reply and any error go to RankResponseListener and RankErrorListener, which get this
 * dialog and so can reach rankBreakups and listView.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import app.crypto.CryptoHelper
import app.crypto.RankBreakupRequest
import quiz.game.show.earn.money.online.R
import quiz.game.show.earn.money.online.inc.MySingleton
import quiz.game.show.earn.money.online.inc.model.RankBreakup

/**
 * Lists the prize for each rank of a quiz. userId carries the quiz id, sent as the request's id.
 */
class RankBreakupDialog : DialogFragment() {

    var userId: String = ""

    @JvmField
    val rankBreakups: ArrayList<RankBreakup> = ArrayList()

    var listView: RecyclerView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_rank_breakup, container, false)
        listView = view.findViewById(R.id.listView)

        val params = CryptoHelper.buildParams(requireContext())
        // userId is read only here, so it must be set before the dialog's view is created.
        params["id"] = userId

        MySingleton.getInstance(requireContext()).addToRequestQueue(
            RankBreakupRequest(
                params, Request.Method.POST,
                "https://api.example/ajax/quiz/rankBreakup.php",
                RankResponseListener(this), RankErrorListener(this)
            )
        )
        // The request is only queued, so the view is returned before any reply.
        return view
    }
}
