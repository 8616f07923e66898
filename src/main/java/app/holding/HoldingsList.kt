/*
 * Adds a holdings section to a lazy list in a fixed order: a title, a spacer, the toggle, another
 * spacer, the column header, then one row per instrument. Whether stocks or bonds are listed
 * depends on data.isStocksSelected.
 */
package app.holding

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.Term
import app.content.TermResolver
import app.instruments4.InstrumentsAllocationData
import app.theme.appColors
import app.ui4.TitleRow

/**
 * Must be called inside a lazy list builder. onToggled is only passed on to TermToggle, so the
 * rows change only when the caller passes data with a different selection.
 */
internal fun LazyListScope.addHoldingsItems(
    data: InstrumentsAllocationData,
    title: Term,
    termProvider: TermResolver,
    onToggled: () -> Unit
) {

    item {
        TitleRow(termProvider.resolve(title))
    }

    item {
        CompactSpacers.Spacer16(this)
    }

    item {
        TermToggle(
            data = data,
            termProvider = termProvider,
            onToggled = onToggled,
        )
    }

    item {
        CompactSpacers.Spacer16Alt(this)
    }

    item {
        // The header's tag comes from title.preview and falls back to an empty string when preview
        // is null.
        AllocationText(
            termProvider = termProvider,
            testTagValue = title.preview ?: ""
        )
    }

    // Only one of the two lists is shown at a time. If the selected list is empty, the section
    // ends at the header.
    val list = if (data.isStocksSelected) data.stocks else data.bonds
    items(list.size) { i ->
        val item = list[i]
        // Each row draws its divider above its content. So a divider separates the header from the
        // first instrument, and none follows the last instrument.
        Divider(modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
            color = MaterialTheme.colors.appColors.dividerColor.primary)
        InstrumentAllocation(item)
    }
}
