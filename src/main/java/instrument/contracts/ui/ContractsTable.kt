/*
 * Builds a horizontally scrolling quotes table for loaded contracts. ContractsTable sets the
 * layout and padding, then buildTable fills the table scope with one sticky header row and one row
 * per contract. Header labels are resolved through the injected TermResolver. Each data row puts
 * the month in the sticky column and seven values in the scrollable part, in the same order as the
 * header.
 */
package instrument.contracts.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.instrument.quotes.QuoteColumns
import app.instrument.ui.SectionTextLabel
import app.instrument.ui.SectionTitle
import instrument.state.ContractItemModel
import instrument.state.SelbeRelState
import org.koin.compose.koinInject
import ui.table.InvestingTable
import ui.table.InvestingTableItem
import ui.table.TableScope

/**
 * termResolver defaults to the instance Koin provides; a caller can pass one directly instead.
 */
@Composable
fun ContractsTable(
    screenState: SelbeRelState.Loaded,
    termResolver: TermResolver = koinInject(),
) {
    InvestingTable(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        contentPadding = PaddingValues(bottom = 32.dp),
    ) {

        buildTable(screenState, termResolver)
    }

}

private fun TableScope.buildTable(
    screenState: SelbeRelState.Loaded,
    termResolver: TermResolver,
) {
    // The header is set as the table's sticky item, apart from the contract rows added next.
    setStickyItem { buildSummaryItem(termResolver) }
    addItems(screenState.contracts) { item ->
        buildItem(item)
    }
}

/**
 * The header row uses the fixed key 1. The order of its seven scrollable labels must match the
 * value order in buildItem, or values will appear under the wrong headings.
 */
private fun buildSummaryItem(termResolver: TermResolver) =
    InvestingTableItem(
        1,
        stickyColumnContent = {
            SectionTextLabel(termResolver.resolve(QuoteColumns.month), true)
        },
        scrollableRowContent = {
            SectionTextLabel(termResolver.resolve(QuoteColumns.last))
            SectionTextLabel(termResolver.resolve(QuoteColumns.change))
            SectionTextLabel(termResolver.resolve(QuoteColumns.volume))
            SectionTextLabel(termResolver.resolve(QuoteColumns.open))
            SectionTextLabel(termResolver.resolve(QuoteColumns.high))
            SectionTextLabel(termResolver.resolve(QuoteColumns.low))
            SectionTextLabel(termResolver.resolve(QuoteColumns.time))
        })

/**
 * Each row is keyed by item.hashCode(), so the key follows the item's content. The change cell
 * takes its colour from the resource id that the model supplies in changeColorId.
 */
private fun buildItem(item: ContractItemModel) =
    InvestingTableItem(
        item.hashCode(),
        stickyColumnContent = {
            SectionTitle(
                item.month,
                true
            )
        },
        scrollableRowContent = {
            SectionTitle(
                item.last
            )
            SectionTitle(
                item.change,
                color = colorResource(item.changeColorId)
            )
            SectionTitle(
                item.volume
            )
            SectionTitle(
                item.open
            )
            SectionTitle(
                item.high
            )
            SectionTitle(
                item.low
            )
            SectionTitle(
                item.time
            )
        }

    )
