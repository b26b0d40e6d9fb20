package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal open class DeferredCoroutine<T>(
    parentContext: CoroutineContext, active: Boolean
) : AbstractCoroutine<T>(parentContext, active), Deferred<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun await(): T {
        while (true) { // lock-free loop on state
            val state = this.state
            if (state !is Incomplete) {
                // already complete -- just return result
                if (state is CompletedExceptionally) throw state.cause // completed exceptionally
                return state.unboxState() as T
            }
            // A negative result means the state changed underneath, so it is re-read; any other
            // result falls through to suspending.
            if (startInternal(state) >= 0) break // break unless needs to retry
        }
        return awaitSuspend() // slow-path
    }

    private suspend fun awaitSuspend(): T = suspendCoroutineUninterceptedOrReturn { uCont ->
        val cont = AwaitContinuation(uCont.intercepted(), this)
        // we are mimicking suspendCancellableCoroutine here
        val handle = invokeOnCompletion(false, true, ResumeAwaitOnCompletion(this, cont))
        // Removes the completion handler if the waiting caller is cancelled, so a cancelled await
        // does not stay registered.
        cont.invokeOnCancellation(DisposeOnCancel(handle))
        // now check our state _after_ registering
        cont.getResult()
    }
}
