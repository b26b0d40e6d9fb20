/*
 * Click handler that ignores the clicked view and calls onItemClick on the owning quiz adapter's
 * listener.
 */
package app.crypto.list;

import android.view.View;

public final class ForwardClickListener implements View.OnClickListener {


    public final QuizAdapter owner;

    public ForwardClickListener(QuizAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {

        owner.getListener().onItemClick();
    }
}
