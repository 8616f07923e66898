/*
 * Builds the body of a position card, with PositionCardContent for an open position and
 * PositionCard for a closed one. Both use a column padded by 10dp, with 8dp spacers between
 * groups. An open card leads with market value and the P/L rows and ends with cost. A closed card
 * leads with the realized P/L and then shows the close price and date. Leverage and point value
 * are drawn only when their text is non-null.
 */
package app.position.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.position.state.PositionState

@Composable
fun PositionCardContent(position: PositionState.Open, termProvider: TermResolver) {
    Column(modifier = Modifier.padding(10.dp),
           verticalArrangement = Arrangement.Top,
           horizontalAlignment = Alignment.Start) {
        showMarketValue(position.openData.marketValue, termProvider)
        Spacer(Modifier.height(8.dp))
        PositionTitleContent(position, termProvider)
        position.data.leverageText?.let { showLeverage(it, termProvider) }
        position.data.pointValueText?.let { drawPointValue(it, termProvider) }
        Spacer(Modifier.height(8.dp))
        drawBuySellDate(position.data.buySell, position.data.date);
        Spacer(Modifier.height(8.dp))
        CostRow(position.openData.cost, termProvider)
    }
}

@Composable
fun PositionCard(position: PositionState.Closed, termProvider: TermResolver) {
    Column(modifier = Modifier.padding(10.dp)) {
        ClosedPositionContent(position.closedData.pl, position.closedData.plColor, termProvider)
        Spacer(modifier = Modifier.height(8.dp))
        drawBuySellDate(position.data.buySell, position.data.date)
        Spacer(modifier = Modifier.height(8.dp))
        PriceCloseDateRow(position.closedData.price, position.closedData.date)
        Spacer(modifier = Modifier.height(8.dp))

        // If both optional texts are null, the 8dp spacer above stays as trailing space at the
        // bottom of the card.
        position.data.leverageText?.let { showLeverage(it, termProvider) }
        position.data.pointValueText?.let { drawPointValue(it, termProvider) }
    }
}
