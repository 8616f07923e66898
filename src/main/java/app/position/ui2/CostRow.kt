/*
 * Renders a cost row with a label resolved through termProvider from PositionStrings.costKey and
 * the caller-formatted cost, both in the primary text colour.
 */
package app.position.ui2

import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.content.TermResolver
import app.theme.AppPalettes as Palettes
import app.ui.compose3.AppTypography

@Composable
fun CostRow(cost: String, termProvider: TermResolver) {
    Row(modifier = Modifier) {
      // The weighted label fills the spare width, so the cost text sits at the row's end.
      Text(
        text = termProvider.resolve(PositionStrings.costKey),
        modifier = Modifier.weight(1f),
        color = Palettes.resolveTheme(MaterialTheme.colors).textColor.primary,
        style = AppTypography.H17Reg.style()
      )
      Text(
        text = cost,
        color = Palettes.resolveTheme(MaterialTheme.colors).textColor.primary,
        style = AppTypography.H17Reg.style()
      )
    }
}
