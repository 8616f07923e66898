/*
 * Acts as a coroutine that completes its CompletableFuture with the result, or completes it
 * exceptionally with the cancellation or failure cause. Registered as a BiFunction handle on that
 * future, it cancels itself when the future finishes.
 */
package future.bridge

import java.util.concurrent.CompletableFuture
import java.util.function.BiFunction
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
internal class FutureCoroutine<T>(
    context: CoroutineContext,
    private val future: CompletableFuture<T>,
) : AbstractCoroutine<T>(
    parentContext = context,
    initParentJob = true,
    active = true,
),
    BiFunction<T?, Throwable?, Unit> {
    override fun apply(value: T?, exception: Throwable?) {
        onComplete(value, exception)
    }

    /**
     * This is reached for failures as well as cancellation, so both complete the future
     * exceptionally.
     */
    override fun onCancelled(cause: Throwable, handled: Boolean) {
        future.completeExceptionally(cause)
    }

    override fun onCompleted(value: T) {
        future.complete(value)
    }

    fun onComplete(value: T?, exception: Throwable?) {
        // The value and exception are ignored, and cancelling an already completed coroutine has
        // no effect.
        cancel()
    }
}
