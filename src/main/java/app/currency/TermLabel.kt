/*
 * Shows the resolved currency label as a bold, start-aligned heading in the primary text color.
 */
package app.currency

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.ui.strings3.UiStrings
import app.theme.palette
import app.ui.compose3.AppTypography

@Composable
internal fun TermLabel(termProvider: TermResolver) {
    val palette = MaterialTheme.colors.palette
    // The text is looked up through termProvider on every recomposition of this label.
    Text(
        text = termProvider.resolve(UiStrings.currencyLabel),
        modifier = Modifier.padding(start = 16.dp, top = 10.dp, bottom = 10.dp),
        color = palette.textColor.primary,
        textAlign = TextAlign.Start,
        style = AppTypography.H17Bold.textStyle
    )
}
