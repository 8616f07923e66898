/*
 * Shows the empty-search message. The text comes from the term resolver under the
 * no-search-results label and is drawn centred across the full width, with 16 dp padding on every
 * side, in the primary text colour and the B14Reg style.
 */
package app.instruments5

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ids.ProLabels
import app.content.TermResolver
import app.theme.appColors
import app.ui.compose3.AppTypography as AppTextStyle

@Composable
fun TermText(termProvider: TermResolver) {
    Text(
        text = termProvider.resolve(ProLabels.noSearchResults),
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        color = MaterialTheme.colors.appColors.textColor.primary,
        style = AppTextStyle.B14Reg.style,
        textAlign = TextAlign.Center
    )
}
