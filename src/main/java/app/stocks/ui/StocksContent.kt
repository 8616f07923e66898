/*
 * Renders the stocks screen as one lazy list from StocksScreenData: a top banner, a country
 * chooser, the items of each section, then an optional footer ad. User choices leave only through
 * onAction as StockAction values. Scrolling is driven by data: a set scrollToPosition animates the
 * list and then sends ClearScrollToPosition.
 */
package app.stocks.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.country.compose.CountryChooser
import app.country.compose.FooterAd
import app.country.compose.rememberBannerState
import app.country.compose.renderAiBanner
import app.stocks.StockAction
import app.stocks.StocksScreenData
import app.quaviro.banner.BannerScreenHandler

@Composable
fun StocksContent(
    data: StocksScreenData,
    termProvider: TermResolver,
    onAction: (StockAction) -> Unit,
) {
    // Same 3 as targetMWTabsQuaviRo in the top banner.
    val quaviRoBannerState = rememberBannerState(3)
    // Remembered so the scroll position survives recomposition and the effect below scrolls this
    // same list.
    val listState = rememberLazyListState()

    LazyColumn(
        state = listState,
        contentPadding = PaddingValues(bottom = 40.dp),
    ) {
        addItems(data, quaviRoBannerState, onAction, termProvider)
    }

    // Handle scrollToPosition -> animateScrollToItem -> ClearScrollToPosition
    LaunchedEffect(data.scrollToPosition) {
        // Keyed on scrollToPosition, this reruns whenever a new position is set, so a later
        // scrollToPosition is acted on. The index counts the top banner and country
        // chooser rows.
        data.scrollToPosition?.let { pos ->
            listState.animateScrollToItem(pos.toInt())
            // animateScrollToItem suspends until the scroll ends, so the clear is sent only
            // afterwards; if a new key cancels the effect first, no clear is sent.
            onAction(StockAction.ClearScrollToPosition)
        }
    }
}

/**
 * The two fixed rows take indices 0 and 1, so any section content starts at index 2.
 */
private fun LazyListScope.addItems(
    data: StocksScreenData,
    quaviRoBannerState: BannerScreenHandler,
    onAction: (StockAction) -> Unit,
    termProvider: TermResolver,
) {
    // Top banner
    item(key = "top_banner") {
        renderAiBanner(
            screenId = 3,
            label = data.lorleNia?.tnUnitID,
            quaviRoBannerState = quaviRoBannerState,
            ad = data.ad,
        )
    }

    // Country chooser
    item {
        CountryChooser(
            country = data.countryData,
            onCountrySelected = { countryId -> onAction(StockAction.CountryChange(countryId)) },
        )
    }

    // Sections + stock rows
    data.sections.forEach { section ->
        when (section) {
            is StocksScreenData.ScreenSection.ProSection -> addSection(section, termProvider, onAction)
            is StocksScreenData.ScreenSection.StockList -> addSectionItems(section, termProvider, onAction)
        }
    }

    // Footer ad
    data.ad.takeIf { it.isAvailable }?.let { ad ->
        item(key = "footer_banner", contentType = "ads") {
            // Added only when the ad reports isAvailable; its separate contentType keeps it out of
            // stock-row item reuse.
            FooterAd(ad.parameters)
        }
    }
}
