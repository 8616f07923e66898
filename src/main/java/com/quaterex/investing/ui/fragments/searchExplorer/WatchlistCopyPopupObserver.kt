/*
 * Adapts a plain Kotlin function into a lifecycle Observer and hands each changed value to that
 * function unchanged.
 */
package com.quaterex.investing.ui.fragments.searchExplorer

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class WatchlistCopyPopupObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    /**
     * Hashes the wrapped function to stay consistent with equals.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
