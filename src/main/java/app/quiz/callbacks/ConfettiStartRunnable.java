package app.quiz.callbacks;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import quiz.game.show.earn.money.online.QuizPlayActivity;
import quiz.game.show.earn.money.online.R;

// Starts a confetti burst from the centre of the strike layout.
public final class ConfettiStartRunnable implements Runnable {
  
  /**
   * Runs after layout so measured sizes are known; 0 would centre the burst at the corner.
   */
  public final QuizPlayActivity activity;
  
  @Override
  public final void run() {
    RelativeLayout relativeLayout = (RelativeLayout)this.activity.findCachedView(ViewIds.strikeLayout);
    RelativeLayout relativeLayout1 = (RelativeLayout)this.activity.findCachedView(ViewIds.strikeLayout);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(relativeLayout1, "strikeLayout");
    // Burst origin is the layout centre, e.g. 400x300 gives (200, 150).
    int i = relativeLayout1.getMeasuredWidth() / 2;
    RelativeLayout relativeLayout2 = (RelativeLayout)this.activity.findCachedView(ViewIds.strikeLayout);
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(relativeLayout2, "strikeLayout");
    int j = relativeLayout2.getMeasuredHeight() / 2;
    int[] arrayOfInt = {
        androidx.core.content.ContextCompat.getColor(this.activity.getApplicationContext(), R.color.colorPrimary),
        androidx.core.content.ContextCompat.getColor(this.activity.getApplicationContext(), R.color.colorPrimaryDark),
        androidx.core.content.ContextCompat.getColor(this.activity.getApplicationContext(), R.color.colorAccent),
        androidx.core.content.ContextCompat.getColor(this.activity.getApplicationContext(), R.color.colorWhite),
        androidx.core.content.ContextCompat.getColor(this.activity.getApplicationContext(), R.color.colorCoin),
        androidx.core.content.ContextCompat.getColor(this.activity.getApplicationContext(), R.color.colorSuccess) };
    // Confetti pieces are made from these six colours.
    com.github.jinatonic.confetti.CommonConfetti confetti = com.github.jinatonic.confetti.CommonConfetti.explosion(relativeLayout, i, j, arrayOfInt);
    Context context = relativeLayout.getContext();
    // (explosion() makes the bitmaps with Utils.generateConfettiBitmaps(arrayOfInt, default_confetti_size),
    //  counts them,
    //  builds its default ConfettoGenerator from them
    //  and the ConfettiSource(i, j).)
    com.github.jinatonic.confetti.ConfettiManager manager = confetti.getConfettiManager();
    manager.setTTL(1000L);
    int radius = relativeLayout.getResources().getDimensionPixelOffset(com.github.jinatonic.confetti.R.dimen.default_explosion_radius);
    // Pieces start inside a square around the centre, radius on each side.
    manager.setBound(new Rect(i - radius, j - radius, i + radius, j + radius));
    float velocity = relativeLayout.getResources().getDimensionPixelOffset(com.github.jinatonic.confetti.R.dimen.default_velocity_fast);
    manager.setVelocityX(0.0F, velocity);
    // Velocity is divided by 1000 to convert a per-second value to per millisecond.
    // (setVelocityX and setVelocityY do that division themselves.)
    manager.setVelocityY(0.0F, velocity);
    // (The Y deviation equals the X deviation.)
    // (Utils.getDefaultAlphaInterpolator() creates the shared fade-out interpolator
    //  on first use.)
    manager.enableFadeOut(com.github.jinatonic.confetti.Utils.getDefaultAlphaInterpolator());
    // Both angle values are 180.
    manager.setInitialRotation(180, 180);
    // (The second 180 is the deviation.)
    manager.setRotationalAcceleration(360.0F, 180.0F);
    // (Divided by 1000000 in the setter: 0.00036F and 0.00018F.)
    manager.setTargetRotationalVelocity(360.0F, 0.0F);
    // (Divided by 1000 in the setter: 0.36F and 0.0F.)
    // (explosion() has already stored this manager in confetti.)
    // Emits 100 pieces at once with no delay between them.
    manager.setNumInitialCount(100);
    manager.setEmissionDuration(0L);
    manager.animate();
    // Any previous animator is cancelled so two update loops never run together.
    // (animate(), in cleanupExistingAnimation(): a running animator
    //  is cancelled
    //  and the emission timestamp is reset to 0.)
    // Pieces still active are moved back to the reuse pool.
    // (animate(), same step: the active confetti are walked one by one;
    //  each one
    //  is taken,
    //  added to the recycle queue
    //  and removed from the active list.)
    //
    // The confetti view is reattached to the target layout, moving it out of any other parent.
    // (animate(), in attachConfettiViewToParent(): the ConfettiView's parent is read;
    //  when it has one
    //  that is not the target layout,
    //  it is removed from that parent
    //  and added to the target layout;
    //
    //  when it has none,
    //  it is added to the target layout.
    //
    //  ConfettiView.reset() then clears its terminated flag,
    //  and addNewConfetti(numInitialCount, 0) emits the 100 pieces.)
    // Open-ended animator used only as a frame tick for confetti updates.
    // (animate(), in startNewAnimation(): ValueAnimator.ofInt(0) with duration Long.MAX_VALUE
    //  gets the manager's update listener
    //  and is started.)
  }
  
  public ConfettiStartRunnable(QuizPlayActivity quizPlayActivity) {
    this.activity = quizPlayActivity;
  }
}
