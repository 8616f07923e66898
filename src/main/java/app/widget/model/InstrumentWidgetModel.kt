/*
 * Carries one instrument's values for a widget, with prices, changes and date held as ready
 * strings; implementing Serializable lets it be stored with Java serialization, for example in a
 * Bundle.
 */
package app.widget.model

import java.io.Serializable

data class InstrumentWidgetModel(
    val instrumentId: Long,
    val instrumentName: String,
    val lastValue: String,
    val change: String,
    val changeColor: Int,
    val date: String,
    val isExchangeOpen: Boolean,
    val isCFD: Boolean,
    val hasPremarketData: Boolean,
    val isPreMarket: Boolean,
    val preMarketPrice: String,
    val preMarketChange: String,
    val preMarketChangeColor: Int,
    val isStock: Boolean,
    val symbol: String,
) : Serializable
