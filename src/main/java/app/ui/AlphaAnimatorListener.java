/*
 * Fades the ad card's view with a ValueAnimator: each frame sets the view's alpha to the animated
 * fraction. With a linear interpolator, a quarter of the way through gives alpha 0.25. A null view
 * throws instead.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final AdCardView fragment;

    public AlphaAnimatorListener(AdCardView fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        LinearLayout linearLayout = this.fragment.view;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue (valueAnimator, "it");
        linearLayout.setAlpha(valueAnimator.getAnimatedFraction());
    }

}
