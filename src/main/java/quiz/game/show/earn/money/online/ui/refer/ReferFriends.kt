/*
 * Shows the refer-a-friend screen. It reads the referral amount, handle and link from UserPrefs
 * and fills three text views. Tapping the handle copies the link to the clipboard, and three share
 * buttons get ShareClickListener with codes 0, 1 and 2. user is assigned in onViewCreated and read
 * by the copy handler and by ShareClickListener, so neither can run before the view exists. It
 * also fills an ExpandableListView with three FAQ headlines, each holding one body text.
 */
package quiz.game.show.earn.money.online.ui.refer

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import io.github.florent37.shapeofview.shapes.RoundRectView
import quiz.game.show.earn.money.online.R
import app.quiz.callbacks.ViewIds
import app.crypto.list.FaqExpandableAdapter
import app.prefs.UserPrefs as User

class ReferFriends : Fragment() {


    /**
     * lateinit: reading it before onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var user: User


    override fun onActivityCreated(savedInstanceState: Bundle?) {

        super.onActivityCreated(savedInstanceState)
        ViewModelProvider(this).get(ReferFriendsViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.refer_friends_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val prefs = User.getInstance(view.context)

        user = prefs

        view.findViewById<TextView>(ViewIds.referAmount)
            .text = prefs.getReferAmount()

        view.findViewById<TextView>(ViewIds.referHandle)
            .text = prefs.prefs.getString("handle", "")

        view.findViewById<TextView>(ViewIds.referDesc)
            .text = view.context.getString(R.string.prompt_refer_instruction, prefs.getReferAmount())

        view.findViewById<LinearLayout>(ViewIds.handleContainer)
            .setOnClickListener {

                // Inside with, this is the referral link, and a null link skips both the copy and
                // the toast.
                with(user.getReferLink()) {

                    if (this != null) {

                        // The nullable cast keeps a missing clipboard service from throwing. The
                        // safe call then skips setPrimaryClip, but the toast still shows.
                        val clipboard =
                            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                        val clip = ClipData.newPlainText(
                            requireContext().getString(R.string.app_name),
                            this
                        )
                        clipboard?.setPrimaryClip(clip)

                        Toast.makeText(
                            requireContext(),
                            requireContext().getString(R.string.prompt_copied_to_clipboard),
                            Toast.LENGTH_SHORT
                        ).show()

                    }
                }
            }

        // Codes 0, 1 and 2 select the branch of ShareClickListener. The root view is passed so the
        // listener can use its context.
        view.findViewById<RoundRectView>(ViewIds.whatsappBtn)
            .setOnClickListener(
                ShareClickListener(
                    0,
                    this,
                    view
                )
            )

        view.findViewById<RoundRectView>(ViewIds.facebookBtn)
            .setOnClickListener(
                ShareClickListener(
                    1,
                    this,
                    view
                )
            )

        view.findViewById<RoundRectView>(ViewIds.shareBtn)
            .setOnClickListener(
                ShareClickListener(
                    2,
                    this,
                    view
                )
            )

        val context = view.context

        /* FAQs */

        val referFaq = LinkedHashMap<String, ArrayList<String>>()

        val h1 = context.getString(R.string.refer_faq_headline1)
        val h1_1 = context.getString(R.string.refer_faq_healine1_text)
        // Each headline maps to a one-element list holding its body text. Two equal headline
        // strings would overwrite one entry and leave only two groups.
        referFaq[h1] = ArrayList();
        referFaq[h1]!!.add(h1_1)

        val h2 = context.getString(R.string.refer_faq_headline2)
        // The second answer is formatted with the user's handle and the referral amount, read
        // again from prefs.
        val h2_1 = context.getString(
            R.string.refer_faq_healine2_text,
            prefs.prefs.getString("handle", ""),
            prefs.getReferAmount()
        )

        referFaq[h2] = ArrayList();
        referFaq[h2]!!.add(h2_1)

        val h3 = context.getString(R.string.refer_faq_headline3)
        val h3_1 = context.getString(R.string.refer_faq_healine3_text)

        referFaq[h3] = ArrayList();
        referFaq[h3]!!.add(h3_1)

        // Passing null removes the default expand and child indicators.
        view.findViewById<ExpandableListView>(ViewIds.faqList).setChildIndicator(null)
        view.findViewById<ExpandableListView>(ViewIds.faqList).setGroupIndicator(null)

        val adapter = FaqExpandableAdapter(
            context,
            referFaq.keys.toList(),
            referFaq
        )

        view.findViewById<ExpandableListView>(ViewIds.faqList).setAdapter(adapter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Builds an android.resource URI for the refer_ad drawable from the app's package name.
         */
        fun referAdUri(friends: ReferFriends, context: Context): Uri {
            return Uri.parse(
                "android.resource://" + context.packageName
                        + "/drawable/refer_ad"
            )
        }

    }

}
