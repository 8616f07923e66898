/*
 * Draws an equities/bonds toggle as up to two equal-width boxes in a row. Each box appears only
 * when its list in the allocation data is non-empty. The selected side is filled with the toggle
 * colour. The other side gets a border in that colour and a click handler that calls onToggled.
 * The caller owns the selection and must flip isStocksSelected itself for the styling to change.
 */
package app.holding

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.funds.FundLabels
import app.instruments4.InstrumentsAllocationData
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.text.measureTextWidth

@Composable
fun TermToggle(
    data: InstrumentsAllocationData,
    termProvider: TermResolver,
    onToggled: () -> Unit
) {
    val text = AppTypography.B13Med
    // Both boxes share one width: the wider of the two resolved labels measured in B13Med, plus 20
    // dp. For example, label widths of 58 and 41 give 58.dp + 20.dp = 78 dp.
    val labelWidth = maxOf(
        measureTextWidth(termProvider.resolve(FundLabels.equities), text.textStyle()),
        measureTextWidth(termProvider.resolve(FundLabels.bonds), text.textStyle())
    ).dp + 20.dp

    // The 100 dp minimum comes before the measured width in the chain. The 15 dp vertical padding
    // is applied last, so it sits inside the sized box.
    val modifier =
        Modifier.defaultMinSize(minWidth = 100.dp).width(labelWidth).padding(vertical = 15.dp)
    val colors = MaterialTheme.colors.resolveTheme()
    val selectedModifier = Modifier.background(colors.fill.toggleSelected).then(modifier)
    // This decides whether the unselected box is clickable. It checks the list behind whichever
    // tab is not currently selected: bonds when stocks are selected, stocks otherwise.
    val color = if (data.isStocksSelected) data.bonds.isNotEmpty() else data.stocks.isNotEmpty()
    val unselectedModifier =
        Modifier.clickable(enabled = color, onClick = onToggled).border(width = 1.dp, colors.fill.toggleSelected)
            .then(modifier)

    Row(
        modifier = Modifier.padding(start = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // When stocks is empty no equities box is drawn, so the row can hold a single tab.
        if (data.stocks.isNotEmpty()) {
            Box(
                modifier = if (data.isStocksSelected)
                    selectedModifier
                else
                    unselectedModifier,
                contentAlignment = Alignment.Center
            ) {
                Text(
                    termProvider.resolve(FundLabels.equities),
                    color = if (data.isStocksSelected) colors.textColor.selected else colors.textColor.unselected,
                    textAlign = TextAlign.Center,
                    style = text.textStyle(),
                )
            }
        }

        // This mirrors the equities box with the selection condition inverted, so at most one
        // drawn box is styled as selected.
        if (data.bonds.isNotEmpty()) {
            Box(
                modifier = if (!data.isStocksSelected)
                    selectedModifier
                else
                    unselectedModifier,
                contentAlignment = Alignment.Center
            ) {
                Text(
                    termProvider.resolve(FundLabels.bonds),
                    color = if (!data.isStocksSelected) colors.textColor.selected else colors.textColor.unselected,
                    textAlign = TextAlign.Center,
                    style = text.textStyle()
                )
            }
        }
    }
}
