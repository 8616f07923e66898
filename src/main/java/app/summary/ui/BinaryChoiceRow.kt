/*
 * Draws a two-option toggle row that switches between a daily view and an open-positions view, and
 * reports taps as ToggleDailyAction. The selected flag picks which side gets the filled highlight
 * background and main text colour. The other side gets a highlight border and muted text. A tap
 * always emits that side's fixed value, so the caller owns the state and must pass the new flag
 * back in for the row to change.
 */
package app.summary.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.holdings.model.DetailAction
import app.theme.AppPalettes
import app.ui.compose3.AppTypography
import app.ui.text.measureTextWidth

@Composable
fun BinaryChoice(
    selected: Boolean,
    termProvider: TermResolver,
    onAction: (DetailAction) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Both choices share the width of the wider label plus padding.
        val dailyChoiceWidth =
            maxOf(
                measureTextWidth(termProvider.resolve(SummaryLabels.dailyLabel), AppTypography.B13Med.textStyle).dp,
                measureTextWidth(termProvider.resolve(SummaryLabels.openPositionsLabel), AppTypography.B13Med.textStyle).dp,
            ) + 12.dp
        // Both boxes share one size: the wider label plus 12 dp, with a fixed height of 35 dp.
        // When the parent sets no minimum, the earlier defaultMinSize raises the width to 70 dp.
        // For example, labels measuring 40 and 55 give 67 dp, which becomes 70 dp.
        val sideSelectorSize =
            Modifier
                .defaultMinSize(minWidth = 70.dp)
                .size(dailyChoiceWidth, 35.dp)
        // This is the filled look, used for whichever side is currently chosen. The background is
        // applied before the size, so it covers the whole sized box.
        val selectedSideContainer = Modifier
            .background(AppPalettes.resolveTheme(MaterialTheme.colors).buttonColors.highlight)
            .then(sideSelectorSize)
        // This is the outlined look, a 1 dp highlight border with no fill, at the same size so the
        // two sides line up.
        val notSelectedSideContainer = Modifier
            .border(1.dp, AppPalettes.resolveTheme(MaterialTheme.colors).buttonColors.highlight)
            .then(sideSelectorSize)
        // The daily side is filled when selected is true, and tapping it sends isDaily = true.
        Box(
            modifier = (if (selected) selectedSideContainer else notSelectedSideContainer)
                .clickable(onClick = { emitYes(onAction) }),
            contentAlignment = Alignment.Center,
        ) {
            // The label colour mirrors its container: main on the filled side, muted on the
            // outlined one.
            Text(
                text = termProvider.resolve(SummaryLabels.dailyLabel),
                color =
                    if (selected) {
                        AppPalettes.resolveTheme(MaterialTheme.colors).textColor.main
                    } else {
                        AppPalettes.resolveTheme(MaterialTheme.colors).textColor.muted
                    },
                style = AppTypography.B13Med.textStyle,
                textAlign = TextAlign.Start,
            )
        }
        // The open-positions side uses the opposite pairing: it is filled when selected is false,
        // and tapping it sends isDaily = false.
        Box(
            modifier = (if (selected) notSelectedSideContainer else selectedSideContainer)
                .clickable(onClick = { emitNo(onAction) }),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = termProvider.resolve(SummaryLabels.openPositionsLabel),
                color =
                    if (selected) {
                        AppPalettes.resolveTheme(MaterialTheme.colors).textColor.muted
                    } else {
                        AppPalettes.resolveTheme(MaterialTheme.colors).textColor.main
                    },
                style = AppTypography.B13Med.textStyle,
                textAlign = TextAlign.Start,
            )
        }
    }
}

/**
 * This fires even when this side is already chosen, so the handler may receive the same value
 * twice in a row.
 */
private fun emitYes(onAction: (DetailAction) -> Unit) {
    onAction(DetailAction.ToggleDailyAction(isDaily = true))
}

private fun emitNo(onAction: (DetailAction) -> Unit) {
    onAction(DetailAction.ToggleDailyAction(isDaily = false))
}
