/*
 * Shows a price and a close date side by side in one row, both in the palette's tertiary text
 * colour and H17Reg style.
 */
package app.position.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.modifiers.testTag
import app.theme.AppPalettes as Palettes
import app.ui.compose3.AppTypography

@Composable
fun PriceCloseDateRow(price: String, closeDate: String) {
  Row(modifier = Modifier) {
    // The weight pushes the close date to the trailing edge, and the "closedPositionLabel" test
    // tag lets UI tests find this price text.
    Text(
      price,
      modifier = Modifier.weight(1f).testTag("closedPositionLabel"),
      color = Palettes.resolveTheme(MaterialTheme.colors).textColor.tertiary,
      style = AppTypography.H17Reg.style()
    )
    Text(
      closeDate,
      color = Palettes.resolveTheme(MaterialTheme.colors).textColor.tertiary,
      style = AppTypography.H17Reg.style()
    )
  }
}
