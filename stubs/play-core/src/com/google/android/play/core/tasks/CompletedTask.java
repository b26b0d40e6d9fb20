// Stand-in helper for Play Core's tasks (not a class of Play Core itself): a task that has already
// succeeded with its result. As a real completed task does, it calls a success listener back on the
// main looper, not from inside addOnSuccessListener.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

public final class CompletedTask<ResultT> extends Task<ResultT> {

    private final ResultT result;

    public CompletedTask(ResultT result) {
        this.result = result;
    }

    @Override
    public ResultT getResult() {
        return result;
    }

    @Override
    public Task<ResultT> addOnSuccessListener(final OnSuccessListener<? super ResultT> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(result);
            }
        });
        return this;
    }
}
