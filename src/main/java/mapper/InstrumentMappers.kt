/*
 * Small converters that turn instrument models and tabs into analytics codes, plus a fixed table
 * from category to asset type.
 */
package mapper

import app.analytics15.AssetType
import app.analytics15.ScreenSection
import app.instrument4.InstrumentCategory
import app.instrument4.InstrumentTab
import app.numberformat.FormattedNumberModel

/**
 * Null when no asset type is found for the model.
 */
internal fun FormattedNumberModel.getSourceName() = AssetType.fromInstrument(this)?.code

/**
 * Null when the tab has no matching section.
 */
internal fun InstrumentTab.getExchangeName(): String? = ScreenSection.fromTab(this)?.value

/**
 * The when is exhaustive, so a new category needs its own branch here. Both crypto categories map
 * to CRYPTOCURRENCY, and UNKNOWN gives null.
 */
internal fun InstrumentCategory.toInstrumentTypeFromCategory(): AssetType? = when (this) {
        InstrumentCategory.INDICES -> AssetType.INDICES
        InstrumentCategory.INDICES_FUTURES -> AssetType.INDICES_FUTURES
        InstrumentCategory.STOCKS -> AssetType.STOCKS
        InstrumentCategory.COMMODITIES -> AssetType.COMMODITIES
        InstrumentCategory.CURRENCIES -> AssetType.CURRENCIES
        InstrumentCategory.CRYPTOCURRENCY -> AssetType.CRYPTOCURRENCY
        InstrumentCategory.NEW_CRYPTOCURRENCY -> AssetType.CRYPTOCURRENCY
        InstrumentCategory.BONDS -> AssetType.BONDS
        InstrumentCategory.ETFS -> AssetType.ETFS
        InstrumentCategory.FUNDS -> AssetType.FUNDS
        InstrumentCategory.POPULAR -> AssetType.POPULAR
        InstrumentCategory.UNKNOWN -> null
    }
