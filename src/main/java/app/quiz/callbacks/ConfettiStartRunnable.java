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
    RelativeLayout relativeLayout = (RelativeLayout)this.activity._$_findCachedViewById(ViewIds.strikeLayout);
    RelativeLayout relativeLayout1 = (RelativeLayout)this.activity._$_findCachedViewById(ViewIds.strikeLayout);
    s.i.b.e.d(relativeLayout1, "strikeLayout");
    // Burst origin is the layout centre, e.g. 400x300 gives (200, 150).
    int i = relativeLayout1.getMeasuredWidth() / 2;
    RelativeLayout relativeLayout2 = (RelativeLayout)this.activity._$_findCachedViewById(ViewIds.strikeLayout);
    s.i.b.e.d(relativeLayout2, "strikeLayout");
    int j = relativeLayout2.getMeasuredHeight() / 2;
    int[] arrayOfInt = {
        o.j.f.a.c(this.activity.getApplicationContext(), R.color.colorPrimary),
        o.j.f.a.c(this.activity.getApplicationContext(), R.color.colorPrimaryDark),
        o.j.f.a.c(this.activity.getApplicationContext(), R.color.colorAccent),
        o.j.f.a.c(this.activity.getApplicationContext(), R.color.colorWhite),
        o.j.f.a.c(this.activity.getApplicationContext(), R.color.colorCoin),
        o.j.f.a.c(this.activity.getApplicationContext(), R.color.colorSuccess) };
    // Confetti pieces are made from these six colours.
    p.g.b.a.b confetti = new p.g.b.a.b(relativeLayout);
    Context context = relativeLayout.getContext();
    List<Bitmap> bitmaps = p.g.b.a.k.a(arrayOfInt, p.g.b.a.b.b);
    int size = ((ArrayList) bitmaps).size();
    p.g.b.a.a generator = new p.g.b.a.a(confetti, bitmaps, size);
    p.g.b.a.f source = new p.g.b.a.f(i, j);
    p.g.b.a.e manager = new p.g.b.a.e(context, generator, source, relativeLayout);
    manager.x = 1000L;
    int radius = p.g.b.a.b.d;
    // Pieces start inside a square around the centre, radius on each side.
    manager.m = new Rect(i - radius, j - radius, i + radius, j + radius);
    float velocity = p.g.b.a.b.c;
    manager.n = 0.0F;
    // Velocity is divided by 1000 to convert a per-second value to per millisecond.
    manager.o = velocity / 1000.0F;
    manager.p_3 = 0.0F;
    manager.q = manager.o;
    if (p.g.b.a.k.b == null)
      p.g.b.a.k.b = new p.g.b.a.j(); 
    manager.l = p.g.b.a.k.b;
    // Both angle values are 180.
    manager.r = 180;
    manager.s = 180;
    manager.t = 0.00036F;
    manager.u = 0.00018F;
    manager.v = 0.36F;
    manager.w = 0.0F;
    confetti.a = manager;
    // Emits 100 pieces at once with no delay between them.
    manager.j = 100;
    manager.k = 0L;
    ValueAnimator valueAnimator = manager.h;
    // Any previous animator is cancelled so two update loops never run together.
    if (valueAnimator != null)
      valueAnimator.cancel(); 
    manager.i_2 = 0L;
    // Pieces still active are moved back to the reuse pool.
    Iterator<p.g.b.a.l.b> iterator = manager.g.iterator();
    while (iterator.hasNext()) {
      p.g.b.a.l.b item = iterator.next();
      manager.f.add(item);
      iterator.remove();
    } 
    // The confetti view is reattached to the target layout, moving it out of any other parent.
    ViewParent viewParent = manager.e.getParent();
    if (viewParent != null) {
      if (viewParent != manager.d) {
        ((ViewGroup)viewParent).removeView(manager.e);
        manager.d.addView(manager.e);
      } 
    } else {
      manager.d.addView(manager.e);
    } 
    manager.e.b = false;
    manager.a(manager.j, 0L);
    // Open-ended animator used only as a frame tick for confetti updates.
    manager.h = ValueAnimator.ofInt(new int[] { 0 }).setDuration(Long.MAX_VALUE);
    manager.h.addUpdateListener(new p.g.b.a.d(manager));
    manager.h.start();
  }
  
  public ConfettiStartRunnable(QuizPlayActivity quizPlayActivity) {
    this.activity = quizPlayActivity;
  }
}
