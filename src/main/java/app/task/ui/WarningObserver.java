package app.task.ui;

import android.view.View;
import android.widget.TextView;

import o.r.r_2;

import quiz.game.show.earn.money.online.R;

import app.quiz.callbacks.ViewIds;

/**
 * Shows the locked-quiz warning only while the count is positive.
 */
public final class WarningObserver<T> implements r_2 {
    public final View view;

    public WarningObserver(View view) {
        this.view = view;
    }

    @Override
    public void a(Object obj) {
        Integer count = (Integer) obj;
        // A null count throws on unboxing.
        if (count.intValue() > 0) {
            TextView textView = (TextView) this.view.findViewById(ViewIds.warning);
            s.i.b.e.d(textView, "view.warning");
            textView.setVisibility(0);
        } else {
            TextView textView2 = (TextView) this.view.findViewById(ViewIds.warning);
            s.i.b.e.d(textView2, "view.warning");
            textView2.setVisibility(8);
        }
        // The text is set even while hidden, so it is already current when the warning reappears.
        TextView textView3 = (TextView) this.view.findViewById(ViewIds.warning);
        s.i.b.e.d(textView3, "view.warning");
        TextView textView4 = (TextView) this.view.findViewById(ViewIds.warning);
        s.i.b.e.d(textView4, "view.warning");
        textView3.setText(textView4.getContext().getString(R.string.prompt_quiz_is_locked_explore_to_unlock, new Object[]{count}));
    }
}
