/*
 * Keeps one shared row-scoped composable lambda that draws nothing.
 */
package app.forgotpassword2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object TopAppBarSingletons {
    val content: @Composable (RowScope.() -> Unit) = {}
}
