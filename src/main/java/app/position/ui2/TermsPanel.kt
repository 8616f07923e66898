/*
 * Stacks a detailed-quote row and the row drawn by showActionButton in a column, framed by
 * tertiary-coloured dividers. The detailed-quote tap is reported to the caller as OpenInstrument
 * through onAction. The same onAction and the checked flag are passed on to showActionButton. The
 * panel holds no state of its own.
 */
package app.position.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.content.TermResolver
import com.quaterex.investing.R
import app.position.state.PositionAction
import app.theme.AppPalettes as Palettes

@Composable
fun TermsPanel(checked: Boolean, termProvider: TermResolver, onAction: (PositionAction) -> Unit) {
  Column(modifier = Modifier) {
    // Dividers sit before, between and after the rows, giving three dividers around two rows.
    Divider(color = Palettes.resolveTheme(MaterialTheme.colors).borderColor.tertiary)
    // The trailing lambda is the click handler; it only reports OpenInstrument.
    drawClickableText(
      Modifier.fillMaxWidth(),
      termProvider.resolve(PositionStrings.detailedQuoteKey),
      R.drawable.ic_detailed_quote
    ) {
      onAction(PositionAction.OpenInstrument)
    }
    Divider(color = Palettes.resolveTheme(MaterialTheme.colors).borderColor.tertiary)
    // checked is not read here; it is forwarded unchanged along with onAction.
    showActionButton(checked, Modifier.fillMaxWidth(), termProvider, onAction)
    Divider(color = Palettes.resolveTheme(MaterialTheme.colors).borderColor.tertiary)
  }
}
