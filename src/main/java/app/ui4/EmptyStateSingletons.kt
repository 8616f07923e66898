/*
 * Supplies one stored composable lambda, returned unchanged by emptyStateLambda(), that fills a
 * composable slot while emitting no UI.
 */
package app.ui4

import androidx.compose.runtime.Composable

object EmptyStateSingletons {

    private object EmptyStateLambda {
        // Renders nothing.
        @Composable
        fun EmptyStateContent() {
        }
    }

    private val emptyStateLambda: @Composable () -> Unit =
        { EmptyStateLambda.EmptyStateContent() }

    fun emptyStateLambda(): @Composable () -> Unit = emptyStateLambda
}
