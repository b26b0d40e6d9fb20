package quiz.game.show.earn.money.online.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.tapdaq.sdk.TMBannerAdView
import com.tapdaq.sdk.common.TMBannerAdSizes
import com.tapdaq.sdk.listeners.TMAdListener
import app.callback.StatusCallback
import app.crypto.list.QuizAdapter
import app.quiz.viewmodel.AppViewModel
import quiz.game.show.earn.money.online.QuizDetailActivity
import quiz.game.show.earn.money.online.R
import quiz.game.show.earn.money.online.inc.model.Ad
import quiz.game.show.earn.money.online.inc.model.Quiz

/**
 * One home tab: the quizzes of the category in argument "param1", with a banner after the first
 * quiz, the house ad card and the watch-video row.
 */
class QuizListFragment : Fragment(), QuizAdapter.QuizListener {

    var host: StatusCallback? = null
    lateinit var viewModel: AppViewModel

    var categoryId: String? = null
    val items = ArrayList<Any>()
    lateinit var adapter: QuizAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement StatusCallback; otherwise the cast throws on attach.
        host = context as StatusCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        categoryId = arguments?.getString("param1")
        // Activity-scoped, so all home tabs share one gameQuizzes source.
        viewModel = ViewModelProvider(requireActivity()).get(AppViewModel::class.java)
        adapter = QuizAdapter(items, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_quiz_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.quizList).adapter = adapter

        // Every update rebuilds the whole list. Old banners and timers are released before the
        // rows are dropped.
        viewModel.gameQuizzes.observe(viewLifecycleOwner, Observer { quizzes ->
            releaseItems()
            items.clear()
            items.addAll(quizzes[categoryId] ?: ArrayList())
            // The banner goes after the first quiz, or first when the category has none. For
            // example, 3 quizzes give [q1, banner, q2, q3, card, video], and 0 give [banner, card,
            // video].
            items.add(minOf(1, items.size), Ad("1", 3))
            items.add(Ad("2", 4))
            items.add(Ad("3", 1))
            adapter.notifyDataSetChanged()
        })
    }

    override fun onDestroyView() {
        // The view is going away, so banners and countdowns are stopped here. The item list itself
        // stays.
        releaseItems()
        super.onDestroyView()
    }

    override fun onDetach() {
        // Dropped on detach, so ad requests after that reach no host.
        host = null
        super.onDetach()
    }

    /** Banners are destroyed and countdowns cancelled, so none outlives its row. */
    private fun releaseItems() {
        // Only TMBannerAdView ads and Quiz timers hold resources; other items need no cleanup.
        for (item in items) {
            if (item is Ad && item.ad is TMBannerAdView) {
                (item.ad as TMBannerAdView).destroy(requireContext())
            }
            if (item is Quiz) {
                item.timer?.cancel()
            }
        }
    }

    override fun onQuizClicked(quiz: Quiz) {
        val intent = Intent(requireContext(), QuizDetailActivity::class.java)
        intent.putExtra("quiz", quiz)
        startActivity(intent)
    }

    override fun onAdNeedsLoad(ad: Ad) {
        // Only banner rows load here. Other ad types are left to the adapter.
        if (ad.ad is TMBannerAdView) {
            (ad.ad as TMBannerAdView).load(requireActivity(), TMBannerAdSizes.FULL, TMAdListener())
        }
    }

    override fun onItemClick() {
        host?.onShowRewardedAd()
    }

    override fun onTimerFinished() {}

    override fun onListReady() {}
}
