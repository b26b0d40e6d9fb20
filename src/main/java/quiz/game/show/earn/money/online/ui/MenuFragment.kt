/*
 * Builds the menu screen. It inflates fragment_menu, gives each row a MenuClickListener with a
 * fixed action code, binds the dark-mode switch to DarkModeListener, and shows recent payments in
 * a horizontal list. The host activity must implement StatusCallback: onAttach casts it into
 * navigator, which the listeners use for in-app navigation until onDetach clears it. payments and
 * adapter are created in onCreate, and the view model's payments LiveData is observed by
 * PaymentsObserver. The companion object holds helpers that take the fragment as a parameter:
 * language switching, URL opening, the rating dialog and the recent-payments request.
 */
package quiz.game.show.earn.money.online.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.codemybrainsout.ratingdialog.RatingDialog
import quiz.game.show.earn.money.online.ChangeLanguage
import quiz.game.show.earn.money.online.R
import app.quiz.callbacks.ViewIds
import app.crypto.CryptoHelper
import quiz.game.show.earn.money.online.inc.MySingleton
import app.crypto.list.UserPaymentAdapter
import app.callback.StatusCallback
import quiz.game.show.earn.money.online.inc.model.UserReceivedPayment
import app.quiz.viewmodel.AppViewModel
import app.menu.ErrorIgnoreListener
import app.menu.FeedbackSender
import app.menu.RecentPaymentsRequest
import app.menu.PaymentsObserver
import app.menu.PaymentsResponseListener

class MenuFragment : Fragment() {

    /**
     * Set in onAttach and cleared in onDetach, so callers must use safe calls on it.
     */
    var navigator: StatusCallback? = null
    /**
     * Scoped to the activity, so fragments of the same activity share one instance.
     */
    lateinit var viewModel: AppViewModel

    /**
     * Created once in onCreate and handed to the adapter as the same instance, so it survives view
     * recreation.
     */
    lateinit var payments: ArrayList<UserReceivedPayment>
    lateinit var adapter: UserPaymentAdapter


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Throws ClassCastException if the host activity does not implement StatusCallback.
        navigator = context as StatusCallback

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = arguments

        // With the activity as owner, ViewModelProvider returns the activity's existing
        // AppViewModel or creates it. A null activity throws instead of leaving viewModel
        // uninitialized.
        activity?.let {
            viewModel = ViewModelProvider(it).get(AppViewModel::class.java)
        } ?: throw Exception("Invalid Activity")

        payments = ArrayList()
        adapter = UserPaymentAdapter(payments)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_menu, container, false)

    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun onDetach() {

        navigator = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val darkSwitch = view.findViewById<SwitchCompat>(ViewIds.darkModeSwitch)
        // Any mode but MODE_NIGHT_NO, including follow-system or unspecified, shows the switch as
        // on.
        darkSwitch.isChecked = AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO

        // The code given to each MenuClickListener selects its branch, so a row's behaviour
        // changes only through this number.
        view.findViewById<LinearLayout>(ViewIds.ppBtn)
            .setOnClickListener(MenuClickListener(2, this))

        view.findViewById<LinearLayout>(ViewIds.tosBtn)
            .setOnClickListener(MenuClickListener(3, this))

        view.findViewById<LinearLayout>(ViewIds.fbBtn)
            .setOnClickListener(MenuClickListener(4, this))

        view.findViewById<LinearLayout>(ViewIds.instagramBtn)
            .setOnClickListener(MenuClickListener(5, this))

        view.findViewById<LinearLayout>(ViewIds.youtubeBtn)
            .setOnClickListener(MenuClickListener(6, this))

        view.findViewById<LinearLayout>(ViewIds.rateBtn)
            .setOnClickListener {

                // The rating dialog is built from the view's context, not the fragment's.
                MenuFragment.showRateDialog(this, view.context)
            }


        view.findViewById<LinearLayout>(ViewIds.nav_refer)
            .setOnClickListener(MenuClickListener(7, this))

        view.findViewById<LinearLayout>(ViewIds.nav_coin)
            .setOnClickListener(MenuClickListener(8, this))

        view.findViewById<LinearLayout>(ViewIds.nav_main_wallet)
            .setOnClickListener(MenuClickListener(9, this))

        view.findViewById<LinearLayout>(ViewIds.switchLanguage)
            .setOnClickListener(MenuClickListener(0, this))

        view.findViewById<LinearLayout>(ViewIds.nav_daily_task)
            .setOnClickListener(MenuClickListener(1, this))

        // The listener is attached after isChecked was set above, so showing the initial state
        // neither writes the preference nor changes night mode.
        view.findViewById<SwitchCompat>(ViewIds.darkModeSwitch)
            .setOnCheckedChangeListener(DarkModeListener(view))

        // Horizontal and not reversed, so payments scroll left to right in adapter order.
        view.findViewById<RecyclerView>(ViewIds.recentPaymentList)
            .layoutManager = LinearLayoutManager(
            view.context,
            RecyclerView.HORIZONTAL,
            false
        )

        view.findViewById<RecyclerView>(ViewIds.recentPaymentList)
            .adapter = adapter

        // Observing with viewLifecycleOwner stops delivery in onDestroyView. A recreated view
        // registers a fresh observer instead of stacking another on the fragment's lifetime.
        viewModel.payments.observe(viewLifecycleOwner, PaymentsObserver(this))

    }

    companion object {
        fun openLanguageSelection(fragment: MenuFragment) {

            // CLEAR_TASK together with NEW_TASK starts ChangeLanguage as the root of a fresh task
            // and removes the existing activities. finish() then ends the current activity
            // explicitly.
            fragment.requireContext().startActivity(
                Intent(
                    fragment.requireContext(),
                    ChangeLanguage::class.java
                ).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            )

            fragment.requireActivity().finish()
        }


        /**
         * Returns early when the fragment has no context, since requireContext would throw.
         * Otherwise it POSTs the parameters from CryptoHelper.buildParams to the recent-payments
         * endpoint through the shared Volley queue. PaymentsResponseListener receives the reply
         * and ErrorIgnoreListener receives errors.
         */
        @JvmStatic
        fun loadRecentPayments(frag: MenuFragment) {
            if (frag.context === null) return

            val body = CryptoHelper.buildParams(
                frag.requireContext()
            )

            val request = RecentPaymentsRequest(
                frag,
                body,
                Request.Method.POST,
                "https://trivia-rewards.example/ajax/wallet/recentPayments.php",
                PaymentsResponseListener(frag),
                ErrorIgnoreListener.INSTANCE
            )

            MySingleton.getInstance(frag.requireContext())
                .addToRequestQueue(request)
        }


        /**
         * Any exception from startActivity, such as ActivityNotFoundException when no app handles
         * ACTION_VIEW for the URL, becomes a short toast instead of a crash.
         */
        fun openUrl(menuFragment: MenuFragment, url: String) {

            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            try {
                menuFragment.startActivity(intent)

            } catch (e: Exception) {
                Toast.makeText(
                    menuFragment.requireContext(),
                    menuFragment.requireContext().getString(R.string.error_browser_not_found),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        /**
         * Builds and shows a RatingDialog on the given context. FeedbackSender receives the form
         * submission.
         */
        fun showRateDialog(
            fragment: MenuFragment,
            context: Context
        ) {

            // Passed to threshold() on the builder below.
            val mRatingScoreTrigger = 3f
            val ratingDialog = RatingDialog.Builder(context)
                .apply {
                    threshold(mRatingScoreTrigger)
                    onRatingBarFormSumbit(FeedbackSender(context))
                }
                .build()

            ratingDialog.show()

        }

    }

}
