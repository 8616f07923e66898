/*
 * Shows the financial summary as expandable text with a localized show-more label, padded on both
 * sides and below.
 */
package financials.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.financials.state.FinancialsLabels
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.text.ExpandableText

@Composable
fun FinancialNote(text: String?, termProvider: TermResolver) {
    if (text.isNullOrEmpty()) return
    // The label text is looked up through the term resolver, so its wording comes from whatever
    // terms that resolver supplies.
    val showMore = termProvider.resolve(FinancialsLabels.showMore)
    val typography = AppTypography.H17Reg
    val textStyle = typography.style.copy(
        color = resolveTheme(MaterialTheme.colors).textColor.primary
    )
    // The show-more span uses the link colour but copies font size and family from H17Reg, so it
    // matches the body text in everything except colour.
    ExpandableText(
        text = text,
        showMoreText = showMore,
        spanStyle = SpanStyle(
            color = resolveTheme(MaterialTheme.colors).textColor.link,
            fontSize = typography.style.fontSize,
            fontFamily = typography.style.fontFamily
        ),
        textStyle = textStyle,
        modifier = Modifier.padding(
            start = 12.dp,
            end = 12.dp,
            bottom = 15.dp
        )
    )
}
