/*
 * Holds a default top bar slot that draws nothing.
 */
package app.phone.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object TopBarSlots {
    val topBarContent: @Composable RowScope.() -> Unit = {}
}
