/*
 * Adds a top-holdings block to a lazy list: one item for the title row, one for the table header,
 * then one item per holding. Each holding item draws a themed divider before its row, so a divider
 * also separates the header from the first holding.
 */
package app.holding

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.funds.FundLabels
import app.instruments4.HoldingData
import app.instruments4.InstrumentAction
import app.theme.resolveTheme
import app.ui4.TitleRow
import kotlinx.collections.immutable.ImmutableList

fun LazyListScope.HoldingsList(
    holdings: ImmutableList<HoldingData>,
    termProvider: TermResolver,
    onAction: (InstrumentAction) -> Unit
) {
    item {
        TitleRow(
            title = termProvider.resolve(FundLabels.topHoldings),
            subtitle = "top_holdings_title"
        )
    }

    item {
        TableHeader(termProvider)
    }

    // The index goes through to HoldingItem unchanged. With an empty list, only the title and
    // header items are added.
    itemsIndexed(holdings) { index, holding ->
        Divider(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 10.dp),
            color = MaterialTheme.colors.resolveTheme().line.divider
        )
        HoldingItem(holding, index, onAction)
    }
}
