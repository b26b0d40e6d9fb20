// Stand-in for Play Core's own task type (com.google.android.play.core.tasks.Task), which is not the
// gms Task. The Play services it fronts (store updates, in-app review) are not rebuilt; every task
// the stand-in hands out is already completed (see CompletedTask).
package com.google.android.play.core.tasks;

public abstract class Task<ResultT> {

    public abstract ResultT getResult();

    public abstract Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener);
}
