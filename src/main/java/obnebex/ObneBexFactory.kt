package obnebex

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListScope

interface ObneBexFactory {

    /**
     * Returns a lambda with receiver, so nothing runs until it is invoked on a LazyListScope.
     */
    @Composable
    fun createAction(
        id: Long,
        symbol: String,
        section: String
    ): LazyListScope.() -> Unit
}
