/*
 * Shows a stock's name above its price in a column. A tap on the column reports InstrumentClicked
 * with the stock id. Being a RowScope extension, it can only be called inside a Row, where it
 * takes the weighted share of the width.
 */
package app.stocks.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.stocks.StockAction
import app.theme.resolveTheme
import app.ui.compose3.AppTypography
import app.ui.modifiers.clickableNoRipple
import app.stocks.ProStockData

@Composable
fun RowScope.ProStockNameAndPrice(stock: ProStockData, onAction: (StockAction) -> Unit) {
    val corners = resolveTheme(MaterialTheme.colors)
    // With weight 1f, the Row first measures unweighted siblings and then gives this column the
    // width that is left.
    Column(
        modifier = Modifier
            .weight(1f)
            .clickableNoRipple { onAction(StockAction.InstrumentClicked(stock.id)) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stock.name,
            style = AppTypography.H17Reg.style,
            color = corners.textColor.primary,
        )
        // The price text is shown just as it arrives; no formatting happens here.
        Text(
            text = stock.price,
            style = AppTypography.H17Med.style,
            color = corners.textColor.primary,
        )
    }
}
