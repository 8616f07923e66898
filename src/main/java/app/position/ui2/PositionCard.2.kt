package app.position.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.position.state.PositionState

/**
 * Closed positions only: shared fields come from position.data, and closed-only labels come from
 * position.closedData.
 */
@Composable
fun PositionCard(position: PositionState.Closed, termProvider: TermResolver) {
  Column(modifier = Modifier.padding(10.dp)) {
    ClosedPositionContent(position.closedData.closedPl, position.closedData.colorRes, termProvider)
    Spacer(modifier = Modifier.height(8.dp))
    PositionDetailsRow(position.data.price, position.data.closeDate)
    Spacer(modifier = Modifier.height(8.dp))
    PriceCloseDateRow(position.closedData.priceLabel, position.closedData.dateLabel)
    Spacer(modifier = Modifier.height(8.dp))

    // Leverage and point value rows are skipped when null, but the spacer before them always
    // stays.
    position.data.leverage?.let { LeverageRow(it, termProvider) }
    position.data.pointValue?.let { PointValueRow(it, termProvider) }
  }
}
