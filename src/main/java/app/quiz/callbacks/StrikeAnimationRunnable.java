/*
 * Shrinks the strike layout's container to half size over 300 ms, then hides the strike layout and
 * moves the view model's current question position forward by one. The move to the next question
 * sits in the animator's update listener, so it happens only when the animation reaches its last
 * value.
 */
package app.quiz.callbacks;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import quiz.game.show.earn.money.online.QuizPlayActivity;

public final class StrikeAnimationRunnable implements Runnable {
  
  public final QuizPlayActivity activity;
  
  @Override
  public final void run() {
    // Both axes run in one animator from full to half scale, so X and Y stay in step.
    PropertyValuesHolder propertyValuesHolder2 = PropertyValuesHolder.ofFloat(View.SCALE_X, new float[] { 1.0F, 0.5F });
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(propertyValuesHolder2, "PropertyValuesHolder.ofFloat(SCALE_X, 1f, 0.5f)");
    PropertyValuesHolder propertyValuesHolder1 = PropertyValuesHolder.ofFloat(View.SCALE_Y, new float[] { 1.0F, 0.5F });
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(propertyValuesHolder1, "PropertyValuesHolder.ofFloat(SCALE_Y, 1f, 0.5f)");
    ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder((LinearLayout)this.activity.findCachedView(ViewIds.strikeLayoutContainer), new PropertyValuesHolder[] { propertyValuesHolder2, propertyValuesHolder1 });
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(objectAnimator, "ObjectAnimator.ofPropert\u2026tContainer, pvhX1, pvhY1)");
    objectAnimator.setDuration(300L);
    objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public final void onAnimationUpdate(ValueAnimator valueAnimator) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(valueAnimator, "it");
            // Once shrunk to half size, hide the strike layout and move to the next question.
            if (kotlin.jvm.internal.Intrinsics.areEqual(valueAnimator.getAnimatedValue(), Float.valueOf(0.5F))) {
              RelativeLayout relativeLayout = (RelativeLayout)StrikeAnimationRunnable.this.activity.findCachedView(ViewIds.strikeLayout);
              kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(relativeLayout, "strikeLayout");
              relativeLayout.setVisibility(View.GONE);
              androidx.lifecycle.MutableLiveData<Integer> questionNumber = StrikeAnimationRunnable.this.activity.getViewModel().currentQuestionPosition;
              Integer integer = StrikeAnimationRunnable.this.activity.getViewModel().currentQuestionPosition.getValue();
              // The position must already be set, or this check throws; a value of 3 is posted as
              // 4.
              kotlin.jvm.internal.Intrinsics.checkNotNull(integer);
              questionNumber.postValue(Integer.valueOf(integer.intValue() + 1));
            } 
          }
        });
    objectAnimator.start();
  }
  
  public StrikeAnimationRunnable(QuizPlayActivity quizPlayActivity) {
    this.activity = quizPlayActivity;
  }
}
