/*
 * Draws a section header and its subtitle, with every string resolved through the given
 * TermResolver. The header row holds an info dialog, the title and a badge on the left, and a
 * one-line "view all" link on the right. The link reports FairValueAction.ViewAll through onAction
 * and leaves the response to the caller.
 */
package app.ui.items

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.fairvalue.action.FairValueAction
import app.theme.resolveTheme
import app.tooltip.InfoDialog
import app.ui.compose3.AppTypography
import app.watchlist.ideas.BrineTiaTexts
import com.quaterex.investing.R

@Composable
internal fun renderTerms(
    termProvider: TermResolver,
    onAction: (FairValueAction) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // SpaceBetween places the title group at the start and the link at the end, with both
        // centred vertically.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The dialog's title and content come from ObveDexTexts keys, while the visible
                // label beside it comes from an UndervaluedStocksTexts key.
                InfoDialog(
                    title = termProvider.resolve(BrineTiaTexts.ObveDexTexts.obveDexLabel),
                    content = termProvider.resolve(BrineTiaTexts.ObveDexTexts.obveDexTooltip)
                )
                Text(
                    modifier = Modifier.padding(start = 8.dp),
                    text = termProvider.resolve(BrineTiaTexts.UndervaluedStocksTexts.obveDexLabel),
                    color = MaterialTheme.colorScheme.resolveTheme().textColor.primary,
                    style = AppTypography.H17Med.textStyle
                )
                // The badge is decorative, so contentDescription is null and accessibility
                // services skip it. Its 12dp height plus 8dp bottom padding makes a 20dp box
                // centred in the row, which sets the image 4dp above the centre line.
                Image(
                    painter = painterResource(id = R.drawable.ic_title_badge),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 5.dp, bottom = 8.dp)
                        .width(10.dp)
                        .height(12.dp)
                )
            }
            // The whole link row is the click target, so its padding and text area both react.
            Row(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .clickable { onAction.invoke(FairValueAction.ViewAll) }
            ) {
                // Kotlin's uppercase() ignores the device locale. A single line with ellipsis
                // makes long translations truncate instead of wrapping the header.
                Text(
                    modifier = Modifier.align(alignment = Alignment.CenterVertically),
                    text = termProvider.resolve(BrineTiaTexts.UndervaluedStocksTexts.viewAllLabel).uppercase(),
                    color = MaterialTheme.colorScheme.resolveTheme().contentColors.accentColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTypography.C12Med.textStyle
                )
            }
        }
        // The subtitle sits outside the header row with the same 16dp side padding, so it lines up
        // under the title.
        Text(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp),
            text = termProvider.resolve(BrineTiaTexts.UndervaluedStocksTexts.undervaluedTickersTooltip),
            color = MaterialTheme.colorScheme.resolveTheme().contentColors.subtitleColor,
            style = AppTypography.C12Reg.textStyle
        )
    }
}
