/*
 * Starts coroutines on their dispatcher in cancellable mode by resuming them with Unit. If
 * starting throws, a shared private helper first resumes a completion continuation with the
 * exception and then rethrows it to the caller. The file-level suppressions and opt-in allow calls
 * to the internal resumeCancellableWith.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.internal.resumeCancellableWith

private fun Continuation<*>.handleFatalException(e: Throwable) {
    resumeWithException(e)
    throw e
}

/**
 * Resumes this continuation itself; fatalCompletion only receives a startup failure, which still
 * propagates to the caller.
 */
public fun Continuation<Unit>.startCoroutineUnitCancellable(fatalCompletion: Continuation<*>) {
    try {
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        fatalCompletion.handleFatalException(e)
    }
}

/**
 * 通过拦截器以可取消的方式启动 `this` 挂起块；启动时抛出的异常先交给 [completion]，然后重新抛出。
 */
public fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    // A fresh coroutine is created from the block with completion as its continuation, then
    // resumed through its interceptor.
    try {
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        completion.handleFatalException(e)
    }
}
