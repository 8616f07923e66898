/*
 * Bridges coroutines and CompletableFuture in both directions. toFuture copies a Deferred's
 * outcome into a new future, and cancels the Deferred if the future finishes first. startFuture
 * launches a FutureCoroutine that completes the returned future. The same coroutine is registered
 * as the future's handle callback, so completing or cancelling the future from outside cancels the
 * coroutine.
 */
package future.bridge

import java.util.concurrent.CompletableFuture
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.newCoroutineContext

fun <T> Deferred<T>.toFuture(): CompletableFuture<T> {
    val future = CompletableFuture<T>()
    // When the future is completed by the Deferred itself, this cancel reaches a job that has
    // already finished.
    cancelWhenCompleted(this, future)
    invokeOnCompletion {
        try {
            // getCompleted throws the Deferred's failure or cancellation exception, which is then
            // passed to completeExceptionally.
            future.complete(getCompleted())
        } catch (e: Throwable) {
            future.completeExceptionally(e)
        }
    }
    return future
}

@OptIn(InternalCoroutinesApi::class)
fun <T> CoroutineScope.startFuture(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> T,
): CompletableFuture<T> {
    // Lazy start modes are rejected with IllegalArgumentException.
    require(!start.isLazy) {
        "$start start is not supported"
    }

    // Merges the scope's context with the given context.
    val newContext = newCoroutineContext(context)
    val future = CompletableFuture<T>()
    val coroutine = FutureCoroutine(newContext, future)

    // always cancel the coroutine when the future completes
    future.handle(coroutine)
    coroutine.start(start, coroutine, block)
    return future
}

private fun cancelWhenCompleted(job: Job, future: CompletableFuture<*>) {
    future.handle { _, err -> onFutureDone(job, err) }
}

private fun onFutureDone(job: Job, err: Throwable?) {
    // A CancellationException is passed through unchanged; any other error, such as an
    // IOException, is wrapped as the cause of a new CancellationException.
    val cause = when {
        err != null -> (err as? CancellationException)
            ?: CancellationException("CompletableFuture was completed exceptionally", err)
        else -> null
    }
    job.cancel(cause)
}
