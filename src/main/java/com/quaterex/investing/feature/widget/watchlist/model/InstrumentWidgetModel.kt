/*
 * Flat record of one instrument's values, mapped by Moshi with JSON keys identical to the property
 * names.
 */
package com.quaterex.investing.feature.widget.watchlist.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is non-null and has no default, so the adapter requires all sixteen keys, and
 * data-class equality compares all of them.
 */
@JsonClass(generateAdapter = true)
data class InstrumentWidgetModel(
    @Json(name = "instrumentId") val instrumentId: Long,
    @Json(name = "instrumentName") val instrumentName: String,
    @Json(name = "lastValue") val lastValue: String,
    @Json(name = "change") val change: String,
    @Json(name = "changeColor") val changeColor: Int,
    @Json(name = "date") val date: String,
    @Json(name = "isExchangeOpen") val isExchangeOpen: Boolean,
    @Json(name = "isCFD") val isCFD: Boolean,
    @Json(name = "hasPremarketData") val hasPremarketData: Boolean,
    @Json(name = "isPreMarket") val isPreMarket: Boolean,
    @Json(name = "preMarketPrice") val preMarketPrice: String,
    @Json(name = "preMarketChange") val preMarketChange: String,
    @Json(name = "preMarketChangeColor") val preMarketChangeColor: Int,
    @Json(name = "isStock") val isStock: Boolean,
    @Json(name = "symbol") val symbol: String,
    @Json(name = "lastUpdatedText") val lastUpdatedText: String,
)
