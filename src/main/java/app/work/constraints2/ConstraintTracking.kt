/*
 * Extension functions that complete a worker result future with one of two results and return
 * whether this call completed it. TAG carries the WorkManager log prefix.
 */
package app.work.constraints2

import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.utils.futures.SettableFuture

private val TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr")

fun SettableFuture<ListenableWorker.Result>.isRunning() = containsRunning(this)

fun SettableFuture<ListenableWorker.Result>.isEnqueued() = containsEnqueued(this)

/**
 * set returns false once the future is done, so after either extension succeeds, every later call
 * returns false.
 */
private fun containsRunning(future: SettableFuture<ListenableWorker.Result>): Boolean {
    return future.set(ListenableWorker.Result.a())
}

private fun containsEnqueued(future: SettableFuture<ListenableWorker.Result>): Boolean {
    return future.set(ListenableWorker.Result.b())
}

fun getTag(): String {
    return TAG
}
