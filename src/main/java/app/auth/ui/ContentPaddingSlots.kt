/*
 * Holds a shared composable slot that draws a StatusBanner filling all available space.
 */
package app.auth.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui4.StatusBanner

object ContentPaddingSlots {
  val contentSlot: @Composable ( () -> Unit) = {
    StatusBanner(modifier = Modifier.fillMaxSize())

  }
}
