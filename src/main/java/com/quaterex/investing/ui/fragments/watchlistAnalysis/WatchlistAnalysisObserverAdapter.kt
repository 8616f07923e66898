/*
 * Wraps a one-argument function as a LiveData Observer that passes each changed value straight to
 * it; equality and hashing defer to the wrapped function, so adapters around one function count as
 * the same observer.
 */
package com.quaterex.investing.ui.fragments.watchlistAnalysis

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class WatchlistAnalysisObserverAdapter(private val function: Function1<Any, kotlin.Unit>) :
    Observer<Any>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any) = function(value)

    override fun equals(other: Any?) =
        Observer::class.isInstance(other) &&
            other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
