/*
 * Adds the holdings section to a lazy list in a fixed order: title row, 30dp gap, donut chart,
 * 30dp gap, allocation text, then one divider-topped HoldingRow per allocation entry. The chart
 * and the rows read the same list, so slice colours and row dots line up.
 */
package app.holding

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.funds.FundLabels
import app.instruments4.AssetAllocationData
import app.theme.AppPalettes
import app.ui4.TitleRow
import kotlinx.collections.immutable.ImmutableList

fun LazyListScope.addHoldingsItems(
    assetsAllocation: ImmutableList<AssetAllocationData>,
    termProvider: TermResolver,
) {
    // Only the title is resolved through termProvider; the subtitle string is handed to TitleRow
    // unchanged.
    item {
        TitleRow(
            title = termProvider.resolve(FundLabels.assetAllocation),
            subtitle = "holding_item_weight_text",
        )
    }
    item {
        // Spacer
        Spacer(modifier = Modifier.height(30.dp))
    }
    item {
        // Asset allocation graph
        AssetAllocation(
            assetsAllocation = assetsAllocation,
        )
    }
    item {
        // Spacer
        Spacer(modifier = Modifier.height(30.dp))
    }
    item {
        // Asset allocation text
        AllocationText(termProvider, "asset_allocation_texts")
    }
    // Each key joins the entry's name and colour, so two entries with the same name and colour
    // would produce a duplicate key, which lazy lists do not allow.
    items(
        items = assetsAllocation,
        key = {
            it.name + it.color
        },
    ) { it ->
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
            color = AppPalettes.resolveTheme(MaterialTheme.colors).divider.primary,
        )
        HoldingRow(
            data = it,
        )
    }
}
