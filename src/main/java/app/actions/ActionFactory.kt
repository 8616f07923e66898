package app.actions

import B.x_2
import androidx.compose.runtime.Composable

interface ActionFactory {
    /**
     * Composable, so call it only during composition; it returns a handler taking x_2.
     */
    @Composable
    fun createAction(
        actionType: Long,
        actionLabel: String,
        actionValue: String,
    ): Function1<x_2, Unit>
}
