/*
 * Renders a full-width, centred text row labelled with the resolved `MarketStrings.cancel` string.
 * Tapping the row sends `CountryAction.Cancel` to the caller's handler.
 */
package app.terminal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.countries3.CountryAction
import app.content.TermResolver
import app.theme.appPalette
import app.ui.compose3.AppTypography
import markets3.MarketStrings

object ClickableTerm {

    @Composable
    fun showClickableTerm(
        termProvider: TermResolver,
        onAction: (CountryAction) -> Unit
    ) {
        // `clickable` is placed before `padding` and `fillMaxWidth`, so the touch area includes
        // the 8 dp vertical padding and the whole row width, not just the glyphs.
        Text(
            text = termProvider.resolve(MarketStrings.cancel),
            modifier = Modifier
                .clickable(onClick = { onTermClicked(onAction) })
                .padding(vertical = 8.dp)
                .fillMaxWidth(),
            color = MaterialTheme.colors.appPalette.textColor.primary(),
            textAlign = TextAlign.Center,
            style = AppTypography.H17Reg.textStyle
        )
    }

    /**
     * The click carries no state, so every tap sends the same `Cancel` action.
     */
    private fun onTermClicked(onAction: (CountryAction) -> Unit) {
        onAction(CountryAction.Cancel)
    }

}
