/*
 * Renders one row with a label resolved from PositionStrings.closedPLKey on the left and the
 * caller's closedPl text on the right, coloured by a caller-supplied colour resource.
 */
package app.position.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextDirection
import app.content.TermResolver
import app.theme.AppPalettes as Palettes
import app.ui.compose3.AppTypography

@Composable
fun ClosedPositionContent(closedPl: String, colorRes: Int, termProvider: TermResolver) {
  Row(modifier = Modifier) {
    // weight(1f) gives the label all width left after the value is measured, pushing the value to
    // the row's end.
    Text(
      termProvider.resolve(PositionStrings.closedPLKey),
      modifier = Modifier.weight(1f),
      color = Palettes.resolveTheme(MaterialTheme.colors).textColor.primary,
      style = AppTypography.H17Reg.style()
    )
    // Left-to-right direction keeps the value's characters in order even in right-to-left locales;
    // colorRes must name a colour resource.
    Text(
      text = closedPl,
      color = colorResource(colorRes),
      style = AppTypography.H17Reg.style().copy(textDirection = TextDirection.Ltr)
    )
  }
}
