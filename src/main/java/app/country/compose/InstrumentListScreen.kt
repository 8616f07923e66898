/*
 * Renders a country's instruments as a lazy list: a top banner, the country chooser, one row and
 * divider per instrument, then an optional footer ad. Instrument clicks pass out a Long and
 * country picks an Int through the two callbacks.
 */
package app.country.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.TermResolver
import app.instrument10.showInstrumentItemRow
import app.markets2.CountryInstrumentsData
import app.theme.QuaviRoPalettes
import app.quaviro.banner.BannerScreenHandler
import instrument.model.InstrumentDataModel

@Composable
fun InstrumentListContent(
    bannerId: Int,
    data: CountryInstrumentsData,
    termProvider: TermResolver,
    onInstrumentClicked: (Long) -> Unit,
    onCountrySelected: (Int) -> Unit
) {
    val instruments = data.data.instruments

    // With no instruments, a plain column shows only the chooser and the terms text, which takes
    // the height left below the chooser via weight(1f). The early return also skips remembering
    // the banner state.
    if (instruments.isEmpty()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CountryChooser(data.countryData, onCountrySelected)
            TermsText(termProvider, Modifier.weight(1f))
        }
        return
    }

    val bannerState = rememberBannerState(bannerId)

    LazyColumn(contentPadding = PaddingValues(bottom = 40.dp)) {
        addItems(data, bannerId, bannerState, onCountrySelected, onInstrumentClicked)
    }
}

private fun LazyListScope.addItems(
    data: CountryInstrumentsData,
    bannerId: Int,
    bannerState: BannerScreenHandler,
    onCountrySelected: (Int) -> Unit,
    onInstrumentClicked: (Long) -> Unit
) {
    item(key = "top_banner") {
        // lorleNia may be null, and then a null unit id is passed to the banner.
        val trade = data.data.lorleNia
        renderAiBanner(
            bannerId,
            trade?.tnUnitID,
            bannerState,
            data.data.ad
        )
    }
    item { CountryChooser(data.countryData, onCountrySelected) }

    val instruments = data.data.instruments
    // Keys come from each instrument's id, so ids must be unique within the list, because
    // LazyColumn rejects repeated keys. A null contentType puts every row in one reuse group.
    items(
        count = instruments.size,
        key = {
            instruments[it].itemKey()
        },
        contentType = { null }
    ) {
        showInstrumentItemRow(instruments[it], onInstrumentClicked)
        Divider(color = QuaviRoPalettes.resolveTheme(MaterialTheme.colors).divider.color)
    }
    // The footer ad is added only when the ad is available.
    if (data.data.ad.isAvailable) {
        item(key = "footer_banner", contentType = "ads") {
            FooterAd(data.data.ad.parameters)
        }
    }
}

private fun InstrumentDataModel.itemKey(): Any {
    return id
}
