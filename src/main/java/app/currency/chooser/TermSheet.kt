/*
 * Shows a dialog of three tappable action labels for one holdings item. Each label wraps the item
 * in a different PositionAction (close, delete, instrument details) and hands it to onItemClick.
 * ClickableTermLabel turns a term into a full-width, padded, clickable text row. Tapping a label
 * does not call onDismiss here, so closing the dialog after a choice is up to the caller.
 */
package app.currency.chooser

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.content.Term
import app.content.TermResolver
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import core.strategy.PositionAction
import model.HoldingsItemModel
import portfolio.ui.PortfolioTranslationKeys as PositionTexts

@Composable
private fun ClickableTermLabel(
    termProvider: TermResolver,
    term: Term,
    onClick: () -> Unit
) {
    val resolvedTextColor = AppPalettes.resolveTheme(MaterialTheme.colors).textColor
    // clickable is applied before fillMaxWidth and padding, so the touch area covers the whole row
    // width including the 16dp padding, not just the glyphs.
    Text(
        text = termProvider.resolve(term),
        color = resolvedTextColor.primary(),
        style = AppTypography.B14Reg.style(),
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .padding(16.dp)
    )
}


@Composable
fun TermBottomSheet(
    termProvider: TermResolver,
    item: HoldingsItemModel,
    onItemClick: (PositionAction) -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    // The background color is resolved outside the Dialog, and the Surface below uses its
    // secondary shade.
    val resolvedBackgroundColor = AppPalettes.resolveTheme(MaterialTheme.colors).backgroundColor

    // With default Dialog properties, onDismissRequest runs on a back press or a tap outside the
    // surface.
    Dialog(onDismissRequest = onDismiss) {
        Surface(
            shape = RoundedCornerShape(8.dp),
            color = resolvedBackgroundColor.secondary(),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The call order sets the top-to-bottom order of the rows. With the default empty
                // onItemClick, taps do nothing unless a handler is supplied.
                ClickableTermLabel(
                    termProvider = termProvider,
                    term = PositionTexts.PositionActionTexts.closePosition,
                    onClick = { onItemClick(PositionAction.ClosePosition(item)) }
                )
                ClickableTermLabel(
                    termProvider = termProvider,
                    term = PositionTexts.PositionActionTexts.deletePositionTitle,
                    onClick = { onItemClick(PositionAction.DeletePosition(item)) }
                )
                ClickableTermLabel(
                    termProvider = termProvider,
                    term = PositionTexts.PositionActionTexts.detailedQuote,
                    onClick = { onItemClick(PositionAction.InstrumentDetails(item)) }
                )

            }
        }
    }
}
