/*
 * Derives analytics values from a detail view state. It builds an event label from the label text
 * and an asset type from the industry code and flag. It also builds a screen path from the asset
 * type, the tab-derived section and the url identity.
 */
package mapper

import app.analytics15.AssetType
import app.analytics15.EventLabel
import app.analytics15.ScreenSection
import app.attribution.DetailViewState
import app.instrument4.InstrumentTab
import app.navigation9.ScreenPath
import welbevio.FairValueScore
import text.slug.identity

internal fun DetailViewState.toDomainInstrument(): EventLabel? {
    // The label must equal the enum name exactly; when nothing matches, null is passed on.
    val result = FairValueScore.entries.firstOrNull { it.name == label }
    return EventLabel.fromFairValueScore(result)
}

internal fun DetailViewState.toInstrumentType(): AssetType? {
    return AssetType.fromTypeCode(
        typeCode = industry,
        isCrypto = flag
    )
}


internal fun DetailViewState.toInstrumentDetails() =
    ScreenPath.InstrumentScreenPath(
        assetType = this.toInstrumentType(),
        screenSection = this.toExchangeInfo(),
        instrumentName = url?.identity(),
        drillThrough = null
    )

internal fun DetailViewState.toExchangeInfo() =
    ScreenSection.fromInstrumentTab(this.findExchangeById())

/**
 * The state's tab is compared with each tab's screenId, and the first match wins.
 */
internal fun DetailViewState.findExchangeById() =
    InstrumentTab.entries.firstOrNull { it.screenId == this.tab }
