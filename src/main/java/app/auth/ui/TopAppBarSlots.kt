/*
 * Provides an empty row slot used as the top bar's actions.
 */
package app.auth.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object TopAppBarSlots {
  val slotContent: @Composable RowScope.() -> Unit = {
    // Slot content placeholder
  }
}
