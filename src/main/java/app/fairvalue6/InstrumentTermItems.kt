/*
 * Renders one 46dp row with an icon and a styled text that joins a term title with either the term
 * description or a bold hint. The text is built from strings resolved through the term provider. A
 * tap on the text goes through the private helper, which passes a FaqClicked event for the given
 * instrument to onAction. All colours are read from the current theme.
 */
package app.fairvalue6

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import fairvalue.FairValueEvent
import fairvalue.InstrumentModel
import app.theme.resolveTheme
import com.quaterex.investing.R
import app.terms.SiblingsTerms
import app.text.span.StyledSpanText
import app.theme.AppTheme
import app.ui.compose3.AppTypography

@Composable
fun TermItem(
    instrument: InstrumentModel,
    termProvider: TermResolver,
    skeleton: Boolean,
    onAction: (FairValueEvent) -> Unit
) {
    // The background is applied before the start padding, so the 14dp inset is also filled with
    // the primary colour; the height then fixes the row at 46dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                resolveTheme(AppTheme.current)
                    .backgroundColor.primary).padding(start = 14.dp)
            .height(46.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_siblings),
            contentDescription = null
        )
        // The bold markers of the term become tags understood by the styled text
        val text = termProvider.resolve(SiblingsTerms.title) + ". " + if (skeleton) {
            termProvider.resolve(SiblingsTerms.description)
                .replace("%startbold%", "<b>")
                .replace("%endbold%", "</b>")
        } else {
            "<b>" + termProvider.resolve(SiblingsTerms.hint) + "</b>"
        }
        // Both styles use the B14Med typography and differ only in colour: regular text colour for
        // the base style and the accent link colour for the span style.
        StyledSpanText(
            text = text,
            modifier = Modifier.padding(start = 7.5.dp),
            style = AppTypography.B14Med.style.copy(
                color = resolveTheme(AppTheme.current).textColor.regular
            ),
            spanStyle = AppTypography.B14Med.style.copy(
                color = resolveTheme(AppTheme.current).linkColor.accent
            ).toSpanStyle(),
            onClick = { notifyInstrumentSelected(onAction, instrument) }
        )
    }

}


/**
 * Wraps the instrument in a FaqClicked event, which is the only event this row sends to onAction.
 */
private fun notifyInstrumentSelected(
    onAction: (FairValueEvent) -> Unit,
    instrument: InstrumentModel,
) {
    onAction(FairValueEvent.FaqClicked(instrument))
}
