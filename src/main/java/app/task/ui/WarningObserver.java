/*
 * Observes an Integer count of locked quizzes. It shows the warning text when the count is above
 * zero and hides it otherwise. In both cases it refreshes the text from
 * prompt_quiz_is_locked_explore_to_unlock, formatted with that count.
 */
package app.task.ui;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import quiz.game.show.earn.money.online.R;

import app.quiz.callbacks.ViewIds;

public final class WarningObserver<T> implements Observer {
    public final View view;

    public WarningObserver(View view) {
        this.view = view;
    }

    @Override
    public void onChanged(Object obj) {
        // A null value throws a NullPointerException when it is unboxed.
        Integer count = (Integer) obj;
        if (count.intValue() > 0) {
            TextView textView = (TextView) this.view.findViewById(ViewIds.warning);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "view.warning");
            textView.setVisibility(View.VISIBLE);
        } else {
            TextView textView2 = (TextView) this.view.findViewById(ViewIds.warning);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "view.warning");
            textView2.setVisibility(View.GONE);
        }
        TextView textView3 = (TextView) this.view.findViewById(ViewIds.warning);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView3, "view.warning");
        TextView textView4 = (TextView) this.view.findViewById(ViewIds.warning);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView4, "view.warning");
        // The text is set even when the warning is hidden, so it is already current when it next
        // becomes visible. For example, a count of 3 shows the warning with 3 substituted into the
        // format.
        textView3.setText(textView4.getContext().getString(R.string.prompt_quiz_is_locked_explore_to_unlock, new Object[]{count}));
    }
}
