/*
 * Builds a lazily scrolled list for one screen. It starts with a keyed top banner slot and a hint
 * row. Then comes one row plus a divider for each instrument, and finally a footer ad when the ad
 * data is available. The banner handler is remembered once in renderInstrumentList and passed
 * down, so the top slot draws from the same handler.
 */
package app.country.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.instrument10.showInstrumentItemRow
import app.markets2.MarketInstrumentsData
import app.theme.appColors
import app.quaviro.banner.BannerScreenHandler
import instrument.model.InstrumentDataModel

@Composable
fun renderInstrumentList(
    screenId: Int,
    data: MarketInstrumentsData,
    onInstrumentClicked: (Long) -> Unit,
) {
    // Remembered outside the LazyColumn, so the handler stays alive when the top item scrolls out
    // of composition.
    val quaviRoBannerState = rememberBannerState(screenId)
    LazyColumn(
        contentPadding = PaddingValues(bottom = 40.dp)
    ) {
        buildBannerItems(data, screenId, quaviRoBannerState, onInstrumentClicked, this)
    }
}

private fun buildBannerItems(
    data: MarketInstrumentsData,
    screenId: Int,
    quaviRoBannerState: BannerScreenHandler,
    onInstrumentClicked: (Long) -> Unit,
    listScope: LazyListScope
) {
    // Lazy list keys must be unique across every item, so no instrument id may equal "top_banner"
    // or "footer_banner".
    listScope.item(key = "top_banner") {
        renderAiBanner(screenId, data.lorleNia?.tnUnitID, quaviRoBannerState, data.ad)
    }

    // Has no key, so this item is identified by its position.
    listScope.item {
        HintComposables()
    }

    // Every row shares contentType null, so all instrument rows are treated as one reusable type.
    listScope.items(
        count = data.instruments.size, key = { index ->
            itemKeyOf(data.instruments[index])
        }, contentType = { null }) { index ->
        showInstrumentItemRow(
            data.instruments[index],
            onInstrumentClicked
        )
        Divider(color = MaterialTheme.colors.appColors.line.primary)
    }

    // The footer item is added only when ad data is available, so the list length varies by one.
    if (data.ad.isAvailable) {
        listScope.item(key = "footer_banner", contentType = "ads") {
            FooterAd(data.ad.parameters)
        }
    }
}

/**
 * Keying by id keeps each row's state with its instrument when the list is reordered, so ids must
 * be unique.
 */
private fun itemKeyOf(instrument: InstrumentDataModel): Any {
    return instrument.id
}
