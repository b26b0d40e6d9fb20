/*
 * Feeds a RecyclerView a mixed list of quiz and ad entries: getItemViewType picks a row layout per
 * entry, onCreateViewHolder inflates it into the matching holder, and onBindViewHolder fills it.
 * Binding first stores the entry on the holder and calls its bind, which for ads creates the ad
 * view and stores it on the Ad. Only then does onBindViewHolder wire clicks or start ad loading
 * from that stored view. Quiz rows run a countdown timer that is kept on the Quiz itself, and quiz
 * taps, banner loads and timer ends are reported through the QuizListener passed in.
 */
package app.crypto.list

import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.tapdaq.sdk.TMBannerAdView

import quiz.game.show.earn.money.online.R
import quiz.game.show.earn.money.online.inc.model.Ad
import quiz.game.show.earn.money.online.inc.model.Quiz

import app.quiz.callbacks.ViewIds
import app.ui.AdCardView
import app.ui.AdResponseListener
import app.ui.LogErrorListener
import app.ui.OwnedRequest
import app.ui.RequestEnqueueTask

class QuizAdapter(val quizzes: ArrayList<Any>, val listener: QuizListener) : RecyclerView.Adapter<QuizAdapter.BaseHolder>() {

    override fun getItemCount(): Int {
        return quizzes.size
    }

    override fun getItemViewType(position: Int): Int {

        val quizOrAd = quizzes.get(position)

        // Ads of type 1 use the watch-video row, all other ads the ad layout
        if (quizOrAd is Ad) {
            if ((quizOrAd as Ad).type == 1) {
                return 3
            }

            return 1
        }

        // Any entry that is not an Ad, such as a Quiz, gets view type 2, the quiz row.
        return 2
    }

    override fun onBindViewHolder(baseHolder: BaseHolder, position: Int) {

        // Marking the holder not recyclable keeps RecyclerView from handing it to another position
        // while it still holds ad views and a running timer.
        baseHolder.setIsRecyclable(false)

        val quizOrAd = quizzes[position]

        baseHolder.item = quizOrAd

        // bind must run before the checks below, because AdHolder.bind is what assigns ad.ad,
        // which the type 3 and type 4 branches read and cast.
        baseHolder.bind()

        if (baseHolder.item is Ad) {

            val ad = baseHolder.item as Ad

            if (ad.type == 3) {
                val view = ad.ad

                // A banner is only requested when the bound view exists and is not ready yet; a
                // ready banner is left as it is.
                if (view != null && !(view as TMBannerAdView).isReady) {
                    listener.onAdNeedsLoad(baseHolder.item as Ad)
                }

            } else if (ad.type == 1) {
                baseHolder.clickTarget.setOnClickListener(ForwardClickListener(this))
            } else if (ad.type == 4) {
                (ad.ad as AdCardView).let { adCard ->
                    var data = ad.data


                    // These keys are written into the Ad's own data map, so each bind overwrites
                    // the same entries before the map is sent as the request body.
                    data.put("ver", 12.toString())
                    data.put("device", Build.DEVICE)
                    data.put("brand", Build.BRAND)
                    data.put("model", Build.MODEL)
                    data.put("manufacturer", Build.MANUFACTURER)

                    "Loading Ad $data".logI

                    // The card is hidden before the request is sent, and the response listener is
                    // handed the same card.
                    adCard.hide()
                    // Request the ad from the provided URL.
                    val stringRequest = OwnedRequest(
                        adCard,
                        data,
                        Request.Method.POST,
                        "https://quizapp.example/ajax/ad/ad.php",
                        AdResponseListener<String>(adCard), LogErrorListener.INSTANCE
                    )

                    // Add the request to the queue on the main thread
                    Handler(Looper.getMainLooper()).post(RequestEnqueueTask(adCard, stringRequest))
                }
            }

        } else if (baseHolder.item is Quiz) {

            baseHolder.clickTarget.setOnClickListener(QuizClickListener(this, baseHolder))

        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {

        // Type 1 inflates the ad layout, type 2 the quiz row, and any other type (3 from
        // getItemViewType) gets the watch-video row in a plain BaseHolder.
        val baseHolder: BaseHolder

        if (viewType == 1) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_ad, parent, false) as RelativeLayout
            baseHolder = AdHolder(v)
        } else if (viewType == 2) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.list_item_quiz, parent, false)
            baseHolder = QuizHolder(v)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_watch_video_row, parent, false)
            baseHolder = BaseHolder(v)
        }

        return baseHolder

    }

    /**
     * Builds the ad view for the bound Ad and stores it in ad.ad; ad types other than 3 and 4 are
     * left untouched here.
     */
    inner class AdHolder(val layout: RelativeLayout) : BaseHolder(layout) {
        override val clickTarget: View
            get() = layout

        override fun bind() {

            val ad = item as Ad

            when(ad.type) {
                3 -> {
                    // A new banner is created on every bind and is added only if the layout has an
                    // ad container.
                    val bannerAdView = TMBannerAdView(layout.context)
                    ad.ad = bannerAdView
                    val adContainer: LinearLayout? = layout.findViewById(ViewIds.adContainer)
                    adContainer?.addView(ad.ad as View?)
                }
                4 -> {
                    AdCardView(layout.context).let { adCardView ->
                        layout.removeAllViewsInLayout()
                        layout.addView(adCardView)
                        ad.ad = adCardView
                    }
                }
            }


        }

    }

    /**
     * Fills a quiz row from its Quiz and starts that quiz's countdown.
     */
    inner class QuizHolder(val view: View) : BaseHolder(view) {

        override val clickTarget: View
            get() = view

        override fun bind() {

            val quiz = item as Quiz

            view.findViewById<TextView>(ViewIds.title).text = quiz.title

            view.findViewById<TextView>(ViewIds.prize).text = quiz.prizeAmount


            // A fee type of "2" wins over a fee of "0", so a free quiz of that type still shows
            // the watch-video prompt.
            view.findViewById<TextView>(ViewIds.entreeFee).text = when {
                quiz.entreeFeeType == "2" -> view.context.resources.getString(R.string.prompt_watch_video)
                quiz.entreeFee == "0" -> view.context.resources.getString(R.string.prompt_free)
                else -> quiz.entreeFee
            }

            when (quiz.prizeAmountType) {
                "2" ->
                    view.findViewById<TextView>(ViewIds.prize).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        ContextCompat.getDrawable(view.context, R.drawable.ic_coins),
                        null, null, null
                    )
                else -> {
                    // Clearing the drawables means only prize type "2" shows the coin icon.
                    view.findViewById<TextView>(ViewIds.prize).setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null, null,
                        null, null
                    )
                }
            }

            view.findViewById<TextView>(ViewIds.playing).text = quiz.playing

            // A null or empty thumbnail skips the load and clears an earlier quiz's image from a
            // recycled row.
            if (quiz.thumbnail != null && quiz.thumbnail != "") {
                Glide.with(view).load(quiz.thumbnail).diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.background).into(view.findViewById<ImageView>(ViewIds.thumbnail)!!)
            } else {
                Glide.with(view).clear(view.findViewById<ImageView>(ViewIds.thumbnail))
            }


            // Cancel any previous timer
            quiz.timer?.cancel()

            // endTime is in seconds; with endTime 1,000 seconds past now, millisLeft is 1,000,000.
            // If the end has already passed, the value is zero or negative and the timer finishes
            // without ticking.
            val millisLeft = (quiz.endTime * 1000) - System.currentTimeMillis()

            quiz.timer = object : CountDownTimer(millisLeft, 1000) {

                override fun onTick(p0: Long) {

                    var millis = p0
                    var rtnValue: String? = ""

                    // Calculate the number of hours.
                    val hours = (millis / (1000 * 60 * 60)).toInt()
                    // For p0 = 3,725,000 this gives 1 hour with 125,000 left, then 2 minutes with
                    // 5,000 left, then 5 seconds, shown as "01:02:05s".
                    millis %= (1000 * 60 * 60)

                    // Calculate the number of minutes.
                    val minutes = (millis / (1000 * 60)).toInt() % 60
                    millis %= (1000 * 60)

                    // Calculate the number of seconds.
                    val seconds = (millis / 1000).toInt() % 60

                    // Leading zero units are dropped: 125,000 ms shows "02:05s" and 5,000 ms shows
                    // "05s".
                    if (hours > 0) {
                        rtnValue = String.format("%02d:%02d:%02ds", hours, minutes, seconds)
                    } else if (minutes > 0) {
                        rtnValue = String.format("%02d:%02ds", minutes, seconds)
                    } else {
                        rtnValue = String.format("%02ds", seconds)
                    }

                    "${quiz.id}, $rtnValue".logI

                    view.findViewById<TextView>(ViewIds.timer).text = rtnValue
                }

                override fun onFinish() {
                    // The finish is only reported; the timer and row text are not reset here.
                    listener.onTimerFinished()
                }

            }

            quiz.timer?.start()

        }

    }

    /**
     * Base for all rows; the watch-video row uses it as is.
     */
    open inner class BaseHolder(val itemView: View): RecyclerView.ViewHolder(itemView) {

        /**
         * Set by onBindViewHolder before bind runs; reading it earlier throws.
         */
        lateinit var item: Any

        open fun bind() {

        }

        /**
         * The view that click listeners are attached to; subclasses return their row root.
         */
        open val clickTarget: View
            get() = itemView

    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    }

    /**
     * Callbacks the adapter and its click listeners send to the list's owner.
     */
    interface QuizListener {
        fun onQuizClicked(quiz: Quiz)
        fun onAdNeedsLoad(ad: Ad)
        fun onTimerFinished()
        fun onListReady()
        // A tap on the watch-video row (ForwardClickListener).
        fun onItemClick() {}
    }

}

/**
 * Reading this property logs the string at info level under the tag "QuizAdapter".
 */
private val String.logI: Unit
    get() {
        Log.i("QuizAdapter", this)
    }
