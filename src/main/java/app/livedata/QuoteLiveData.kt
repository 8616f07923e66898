/*
 * Immutable quote snapshot: raw prices, range and bid/ask as doubles, with change percent and
 * volume already formatted as strings, plus trend direction.
 */
package app.livedata

import app.calretia.TrendDirection

data class QuoteLiveData(
    val id: Long,
    val timeStamp: Long,
    val lastValue: Double,
    val changeValue: Double,
    val changePercentFormatted: String,
    val changeDir: TrendDirection,
    val isPremarket: Boolean,
    val lowPrice: Double,
    val highPrice: Double,
    val bid: Double,
    val ask: Double,
    val volumeFormatted: String
)
