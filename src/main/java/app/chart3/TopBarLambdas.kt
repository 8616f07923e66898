package app.chart3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * One shared empty lambda for bars with nothing in the actions slot.
 */
object TopBarLambdas {
    // Top bar without action buttons
    val actions: @Composable RowScope.() -> Unit = {}
}
