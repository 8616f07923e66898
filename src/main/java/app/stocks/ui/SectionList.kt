/*
 * Adds a stock-list section to a lazy list as one header item, then either a single terms-text
 * item or one row per instrument. A tap on a row forwards that row's id as InstrumentClicked.
 */
package app.stocks.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import app.content.TermResolver
import app.country.compose.TermsText as TermsTextContent
import app.instrument10.showInstrumentItemRow
import app.stocks.StockAction
import app.stocks.StocksScreenData.ScreenSection
import app.theme.resolveTheme

fun LazyListScope.addSectionItems(section: ScreenSection.StockList, termProvider: TermResolver, onAction: (StockAction) -> Unit) {
    item {
        SectionHeader(section, onAction)
    }
    // With no instruments, the terms text replaces the rows, but the header above is still shown.
    if (section.data.instruments.isEmpty()) {
        item { TermsTextContent(termProvider) }
    } else {
        items(section.data.instruments) { instrument ->
            showInstrumentItemRow(instrument) { id ->
                onAction(StockAction.InstrumentClicked(id))
            }
            // Each divider sits inside its own item, so the last instrument is followed by one
            // too.
            Divider(color = resolveTheme(MaterialTheme.colors).backgrounds.divider)
        }
    }
}
