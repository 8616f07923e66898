/*
 * Shows a tappable block of two resolved strings, a heading and a body text, followed by a
 * divider. Tapping anywhere in the block sends SignIn through onAction.
 */
package app.investing.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.landing2.PortfolioStrings
import app.theme.appPalette
import app.ui.compose3.AppTypography
import portfolio5.PortfolioAction

@androidx.compose.runtime.Composable
fun TermsSection(termProvider: TermResolver, onAction: (PortfolioAction) -> Unit) {
    // clickable comes before padding, so the padded margin around the texts also responds to taps.
    androidx.compose.foundation.layout.Column(
        modifier = androidx.compose.ui.Modifier
            .fillMaxWidth()
            .clickable(onClick = { dispatchAcceptAction(onAction) })
            .padding(horizontal = 10.dp, vertical = 5.dp),
    ) {
        androidx.compose.material.Text(
            text = termProvider.resolve(PortfolioStrings.landingMeldeRia),
            color = appPalette(MaterialTheme.colors).textColor.primary,
            style = AppTypography.H19Reg.textStyle,
        )
        androidx.compose.material.Text(
            text = termProvider.resolve(PortfolioStrings.selectLandingPortfolioText),
            color = appPalette(MaterialTheme.colors).textColor.primary,
            style = AppTypography.B13Reg.textStyle,
        )
    }
    // The Divider sits outside the Column, so it is not part of the tappable area.
    androidx.compose.material.Divider(
        color = appPalette(MaterialTheme.colors).mainColors.divider,
    )
}

/**
 * SignIn is the only action this section sends.
 */
private fun dispatchAcceptAction(onAction: (PortfolioAction) -> Unit) {
    onAction(PortfolioAction.SignIn)
}
