/*
 * Runnable that enqueues an OwnedRequest on the MySingleton request queue of an AdCardView's
 * context. The context is read when run executes, not when the task is built, so a null context at
 * that moment throws instead of sending.
 */
package app.ui;

import android.content.Context;

import quiz.game.show.earn.money.online.inc.MySingleton;

import kotlin.jvm.internal.Intrinsics;

public final class RequestEnqueueTask implements Runnable {
    public final AdCardView fragment;
    public final OwnedRequest request;

    public RequestEnqueueTask(AdCardView fragment, OwnedRequest request) {
        this.fragment = fragment;
        this.request = request;
    }

    @Override
    public final void run() {
        MySingleton.Companion companion = MySingleton.Companion;
        Context context = this.fragment.getContext();
        Intrinsics.checkNotNullExpressionValue (context, "context");
        companion.getInstance(context).addToRequestQueue(this.request);
    }

}
