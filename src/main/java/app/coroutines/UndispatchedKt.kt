/*
 * Runs suspend blocks at once in the calling thread, without dispatching.
 * startCoroutineUndispatched installs the completion's thread context around the call and delivers
 * a synchronous result or exception to the completion. The two ScopeCoroutine helpers complete the
 * scope with the block's result through makeCompletingOnce. They return COROUTINE_SUSPENDED while
 * the block or child coroutines are still running, otherwise the unboxed value, and they throw a
 * failure cause. The timeout variant instead keeps the block's own outcome when the failure is
 * this coroutine's own timeout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

public fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(receiver: R, completion: Continuation<T>) {
    // Debug probes may wrap the completion, so every later resume goes through actualCompletion.
    val actualCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // The previous thread-context value is kept so that the finally block can restore it, even
        // when the block throws.
        val oldValue = updateThreadContext(context, null)
        try {
            // compiled suspend lambdas are invoked directly with the continuation
            if (this !is BaseContinuationImpl) {
                // Other suspend function types are started through the standard intrinsic, which
                // may also return COROUTINE_SUSPENDED.
                startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
            } else {
                (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, actualCompletion)
            }
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A synchronous throw is reported to the completion, and return skips the result handling
        // below so the completion is not resumed twice.
        actualCompletion.resumeWithException(e)
        return
    }
    // decide what to do with result
    if (result !== COROUTINE_SUSPENDED) {
        // When the block suspended, it resumes actualCompletion itself later.
        actualCompletion.resume(result as T)
    }
}

/**
 * Returns either the block's value, COROUTINE_SUSPENDED or a thrown exception, which lets the
 * caller use it as a suspend function's return.
 */
internal fun <T, R> ScopeCoroutine<in T>.resumeUndispatchedBlock(receiver: R, block: suspend R.() -> T): Any? {
    val result = try {
        if (block !is BaseContinuationImpl) {
            block.startCoroutineUninterceptedOrReturn(receiver, this)
        } else {
            (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
        }
    } catch (e: Throwable) {
        // Wrapping the throw lets makeCompletingOnce record it as the scope's failure rather than
        // letting it escape here.
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED)
        return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    // Child coroutines still running keep the scope incomplete, so the caller suspends until they
    // finish.
    if (state === COMPLETING_WAITING_CHILDREN)
        return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally)
        throw state.cause
    return state.unboxState()
}

/**
 * Behaves like resumeUndispatchedBlock except when the completion fails with this coroutine's own
 * TimeoutCancellationException.
 */
internal fun <T, R> ScopeCoroutine<in T>.resumeTimeoutBlock(receiver: R, block: suspend R.() -> T): Any? {
    val result = try {
        if (block !is BaseContinuationImpl) {
            block.startCoroutineUninterceptedOrReturn(receiver, this)
        } else {
            (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
        }
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED)
        return COROUTINE_SUSPENDED
    val state = makeCompletingOnce(result)
    return when {
        state === COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
        state is CompletedExceptionally -> {
            val cause = state.cause
            // a timeout of this coroutine itself yields the block's own result
            if (cause is TimeoutCancellationException && cause.coroutine === this) {
                if (result is CompletedExceptionally) throw result.cause
                result
            } else throw cause
        }
        else -> state.unboxState()
    }
}
