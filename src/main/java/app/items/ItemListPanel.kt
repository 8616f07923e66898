/*
 * Stacks one ItemCard per item in list order, then an optional financial data link, inside a
 * column that animates its size. Each card's action is wrapped as InstrumentAction.OpenItem, and
 * the link sends OpenFinancialData, both through onAction.
 */
package app.items

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.keystatistics.model.InstrumentAction
import app.keystatistics.model.KeyStatisticItemModel

@Composable
internal fun ItemList(
    items: List<KeyStatisticItemModel>,
    showFinancialData: Boolean,
    onAction: (InstrumentAction) -> Unit,
    textProvider: (String) -> String,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        items.forEach { item ->
            ItemCard(item, textProvider) {
                onAction.invoke(InstrumentAction.OpenItem(it))
            }
        }

        if (showFinancialData) {
            FinancialDataLink(
                onClick = { onAction(InstrumentAction.OpenFinancialData) },
                title = textProvider("bribevo_financial_data"),
            )
        }
    }
}
