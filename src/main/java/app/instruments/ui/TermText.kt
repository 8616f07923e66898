/*
 * Shows the no-data term, resolved from ContractsFilterKeys.noDataKey through the given
 * TermResolver, centred in a full-width box, in the resolved theme's text colour and the B14Reg
 * style.
 */
package app.instruments.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import overview2.ContractsFilterKeys
import app.ui.compose3.AppTypography
import app.theme.resolveTheme

@Composable
fun TermText(termProvider: TermResolver) {
    // The fixed 100 dp height reserves that space whatever the text's own height, and Center
    // places the text in the middle both ways.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = termProvider.resolve(ContractsFilterKeys.noDataKey),
            color = MaterialTheme.colors.resolveTheme().textColor.color,
            style = AppTypography.B14Reg.textStyle
        )
    }
}
