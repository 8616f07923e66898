/*
 * Holds an empty composable top-bar slot that renders nothing.
 */
package px

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object InvestingTopAppBarSingletons {
    val topAppBar: @Composable RowScope.() -> Unit = { }
}
