package app.actions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

interface ActionFactory {
    /**
     * Composable, so call it only during composition; it returns a handler taking LazyListScope.
     */
    @Composable
    fun createAction(
        actionType: Long,
        actionLabel: String,
        actionValue: String,
    ): Function1<LazyListScope, Unit>
}
