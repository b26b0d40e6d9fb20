/*
 * setAd fills the card's title, description, image and button from an AdCard. It then makes this
 * frame visible and fades the inner card from alpha 0 to 1 with a ValueAnimator whose updates go
 * to AlphaAnimatorListener. The close button only sets this frame to GONE, so a later setAd shows
 * it again.
 */
package app.ui

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.codemybrainsout.ratingdialog.RatingDialog
import com.google.android.material.button.MaterialButton
import quiz.game.show.earn.money.online.R
import quiz.game.show.earn.money.online.inc.model.AdCard

/**
 * The house ad card of a quiz list (QuizAdapter, ad type 4). It stays hidden until ajax/ad/ad.php
 * answers (AdResponseListener, AdParseTask), then fades in. A card that points at this app's store
 * page asks for a rating first; a low rating sends feedback instead (FeedbackSubmitListener).
 */
class AdCardView(context: Context) : FrameLayout(context) {

    lateinit var view: LinearLayout

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.layout_ad_card, this, true)
        // The inner card kept here is what fades; the frame around it only switches visibility.
        view = findViewById(R.id.adCard)!!
        findViewById<View>(R.id.adClose).setOnClickListener { hide() }
    }

    fun hide() {
        visibility = View.GONE
    }

    fun setAd(ad: AdCard) {
        findViewById<TextView>(R.id.adTitle).text = ad.title
        findViewById<TextView>(R.id.adDescription).text = ad.description
        // With no image, Glide is not called and the image view keeps whatever it showed before.
        if (!ad.image.isNullOrEmpty()) {
            Glide.with(this).load(ad.image).placeholder(R.drawable.background)
                .into(findViewById<ImageView>(R.id.adImage))
        }
        val cta = findViewById<MaterialButton>(R.id.adCta)
        cta.text = ad.ctaText
        cta.setOnClickListener {
            // Example: with package name a.b, a URL ending in details?id=a.b opens the rating
            // dialog, while any other URL is opened with ACTION_VIEW.
            if (ad.ctaUrl.orEmpty().endsWith("id=" + context.packageName)) {
                RatingDialog.Builder(context)
                    .threshold(3f)
                    .playstoreUrl(ad.ctaUrl)
                    .onRatingBarFormSumbit(FeedbackSubmitListener(this))
                    .build()
                    .show()
            } else {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ad.ctaUrl)))
            }
        }

        visibility = View.VISIBLE
        // Alpha is set to 0 before the animator starts, so the card does not show at full opacity
        // for a frame.
        view.alpha = 0f
        val fadeIn = ValueAnimator.ofFloat(0f, 1f)
        fadeIn.addUpdateListener(AlphaAnimatorListener(this))
        fadeIn.start()
    }
}
