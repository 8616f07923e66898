/*
 * Draws the performanceValuation label, resolved through the given TermResolver, as
 * primary-coloured text in the B14Reg style.
 */
package app.chart3

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.content.TermResolver
import app.ids.ProLabels
import app.theme.appColors
import app.ui.compose3.AppTypography

@Composable
fun drawTitle(termProvider: TermResolver) {
    Text(
        text = termProvider.resolve(ProLabels.performanceValuation),
        color = MaterialTheme.colors.appColors.textColor.primary,
        style = AppTypography.B14Reg.style
    )
}
