package app.ui.tabs

import androidx.compose.runtime.Composable

/**
 * Holds shared composable lambdas of this package.
 */
object TabsComposableSingletons {
    /**
     * One shared instance, so every caller that passes it gets the same lambda object.
     */
    val emptyContent: @Composable () -> Unit = {}
}
