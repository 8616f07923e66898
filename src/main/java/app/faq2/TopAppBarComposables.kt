/*
 * Supplies an empty RowScope body, so a top app bar using it shows no content.
 */
package app.faq2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object TopAppBarComposables {

  val topAppBarContent: @Composable RowScope.() -> Unit = {
  }
}
