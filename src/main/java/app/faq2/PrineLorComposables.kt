/*
 * Shared lazy-list item bodies that add vertical gaps; their LazyItemScope receiver lets them be
 * passed straight to item() calls.
 */
package app.faq2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object PrineLorComposables {

  /**
   * The gap comes from top padding on an empty Spacer: 20dp here and 40dp below.
   */
  val spacerItemContent: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.padding(top = 20.dp))
  }

  val largeSpacerItemContent: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.padding(top = 40.dp))
  }
}
