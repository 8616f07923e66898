/*
 * Describes the JSON shape of an earnings-events payload as nested Moshi types. The top level
 * holds a list of Data entries, each Data may carry ScreenData, and each ScreenData may hold a
 * list of EarningEvent rows. The @Json names tie each Kotlin property to its JSON key. Every
 * nested property is nullable, so absent or null keys decode to null instead of failing. Only the
 * top-level data list must be present and non-null.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The data list is the one required value, and its adapter throws when "data" is missing or null.
 */
@JsonClass(generateAdapter = true)
data class EarningsEventsDataResponse(
    @Json(name = "data")
    val data: List<Data>,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "screen_data")
        val screenData: ScreenData?,
    )

    /**
     * Property eventsData is read from the JSON key "earning_data", so renaming it leaves the wire
     * format unchanged.
     */
    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "earning_data")
        val eventsData: List<EarningEvent>?,
    )

    /**
     * Holds one earnings row. Most values stay as the strings sent, including figures such as
     * actual and forecast. Only marketCapNumeric (Float), announcementDate and eventDate (Long)
     * and canCreateAlert (Boolean) are typed. Property previous maps to the key "previouse", and
     * pairId maps to "pair_ID".
     */
    @JsonClass(generateAdapter = true)
    data class EarningEvent(
        @Json(name = "countryName")
        val countryName: String?,
        @Json(name = "flag")
        val flag: String?,
        @Json(name = "flag_mobile")
        val flagMobile: String?,
        @Json(name = "flag_mobile_flat")
        val flagMobileFlat: String?,
        @Json(name = "symbol")
        val symbol: String?,
        @Json(name = "importance")
        val importance: String?,
        @Json(name = "company")
        val company: String?,
        @Json(name = "companyName")
        val companyName: String?,
        @Json(name = "stockLink")
        val stockLink: String?,
        @Json(name = "reportDate")
        val reportDate: String?,
        @Json(name = "actual")
        val actual: String?,
        @Json(name = "forecast")
        val forecast: String?,
        @Json(name = "previouse")
        val previous: String?,
        @Json(name = "revenue")
        val revenue: String?,
        @Json(name = "revenue_forecast")
        val revenueForecast: String?,
        @Json(name = "market_cap")
        val marketCap: String?,
        @Json(name = "market_cap_numeric")
        val marketCapNumeric: Float?,
        @Json(name = "market_phase")
        val marketPhase: String?,
        @Json(name = "color")
        val color: String?,
        @Json(name = "revenue_color")
        val revenueColor: String?,
        @Json(name = "pair_ID")
        val pairId: String?,
        @Json(name = "announcement_date")
        val announcementDate: Long?,
        @Json(name = "countryID")
        val countryId: String?,
        @Json(name = "isCFD")
        val isCFD: String?,
        @Json(name = "ec_parent_pair_id")
        val ecParentPairId: String?,
        @Json(name = "ec_related_pair_id")
        val ecRelatedPairId: String?,
        @Json(name = "canCreateAlert")
        val canCreateAlert: Boolean?,
        @Json(name = "eventDate")
        val eventDate: Long?,
    )
}
