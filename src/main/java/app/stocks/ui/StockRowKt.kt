/*
 * Shows a stock's fair-value upside and label stacked above a trend badge. Both texts are colored
 * with the resource id in fairValue.color. Tapping anywhere in the column sends FairValueClicked
 * with this stock to onAction, with no ripple effect.
 */
package app.stocks.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import app.stocks.StockAction
import app.stocks.ProStockData
import app.ui.compose3.AppTypography
import app.ui.modifiers.clickableNoRipple

@Composable
fun StockRow(
    stock: ProStockData,
    onAction: (StockAction) -> Unit
) {

    Column(
        modifier = Modifier.clickableNoRipple { onAction(StockAction.FairValueClicked(stock)) },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Left-to-right text direction is forced so the upside string keeps its character order
        // even in a right-to-left locale. The label below does not force a direction.
        Text(
            text = stock.fairValue.upside,
            style = AppTypography.B13Med.style.copy(textDirection = TextDirection.Ltr),
            color = colorResource(stock.fairValue.color)
        )
        Text(
            text = stock.fairValue.label,
            style = AppTypography.B13Med.style,
            color = colorResource(stock.fairValue.color)
        )
        Spacer(modifier = Modifier.height(7.dp))

        // The badge's placement comes from fairValue.indicatorPosition, after a 7dp gap below the
        // texts.
        DrawTrendBadge(position = stock.fairValue.indicatorPosition)

    }
}
