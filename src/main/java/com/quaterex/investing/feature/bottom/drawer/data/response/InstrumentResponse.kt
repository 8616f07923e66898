/*
 * Describes the instrument JSON that Moshi reads. The outer type holds the instrument's identity,
 * precision, names and open state, and it nests a Price and an ExtendedSession. The
 * ExtendedSession may in turn hold premarket and aftermarket ExtendedValues. Non-null properties
 * must appear in the JSON with a non-null value, while nullable ones may be null or absent.
 */
package com.quaterex.investing.feature.bottom.drawer.data.response

import java.util.Date
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.PeriodType

@JsonClass(generateAdapter = true)
internal data class InstrumentResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "cfd") val isDerived: Boolean,
    @Json(name = "type") val type: String,
    @Json(name = "decimal_places") val decimalPrecision: Int,
    @Json(name = "short_name") val name: String,
    @Json(name = "symbol") val symbol: String?,
    @Json(name = "exchange_short_name") val exchangeName: String?,
    @Json(name = "price") val price: Price,
    @Json(name = "open") val isExchangeOpen: Boolean,
    @Json(name = "extended_session") val extendedSession: ExtendedSession
) {

    @JsonClass(generateAdapter = true)
    data class ExtendedSession(
        @Json(name = "extended_period_type") val periodType: PeriodType,
        @Json(name = "aftermarket") val aftermarket: ExtendedValues?,
        @Json(name = "premarket") val premarket: ExtendedValues?
    )

    @JsonClass(generateAdapter = true)
    data class ExtendedValues(
        @Json(name = "price") val price: Double,
        @Json(name = "change") val change: Double,
        @Json(name = "change_percent") val changePercent: Double
    )

    /**
     * Every field here is nullable, so a price object with no data still decodes. Reading
     * timestamp needs a Date adapter registered on the Moshi instance, because core Moshi has no
     * built-in one.
     */
    @JsonClass(generateAdapter = true)
    data class Price(
        @Json(name = "last") val last: Double?,
        @Json(name = "change") val change: Double?,
        @Json(name = "change_percent") val changePercent: Double?,
        @Json(name = "last_price_timestamp") val timestamp: Date?
    )
}
