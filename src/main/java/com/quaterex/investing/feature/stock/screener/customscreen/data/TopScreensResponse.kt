/*
 * Models the JSON body of a top-screens list: the root "data" array holds wrappers, each with a
 * "screen_data" object carrying status, error text and screens, and each screen has an id, a name
 * and filter criteria. The @Json names map the JSON keys onto the Kotlin properties. With
 * @JsonClass(generateAdapter = true), Moshi looks up the matching *JsonAdapter class for each
 * type. Nullable properties accept absent or null keys, while TopScreenItem's non-null fields make
 * its adapter throw when they are absent or null.
 */
package com.quaterex.investing.feature.stock.screener.customscreen.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopScreensResponse(
    @Json(name = "data")
    val dataItems: List<ScreensData>?
) {
    @JsonClass(generateAdapter = true)
    data class ScreensData(
        @Json(name = "screen_data")
        val screenData: ScreenData?
    ) {
        @JsonClass(generateAdapter = true)
        data class ScreenData(
            @Json(name = "status")
            val status: String?,
            @Json(name = "err")
            val errorMessage: String?,
            @Json(name = "screens")
            val screens: List<TopScreenItem>?

        ) {
            @JsonClass(generateAdapter = true)
            data class TopScreenItem(
                @Json(name = "screen_id")
                val screenId: String,
                @Json(name = "screen_name")
                val screenName: String,
                @Json(name = "criteria")
                val criteria: Criteria
                ) {
                /**
                 * Sector and industry are parsed as Int, while country, exchange and equityType
                 * are strings and pageNumber also arrives as a string. Hist and Ordering are
                 * nested inside Criteria even though their indentation suggests otherwise.
                 */
                @JsonClass(generateAdapter = true)
                data class Criteria(
                    @Json(name = "country")
                    val country: String,
                    @Json(name = "sector")
                    val sector: Int,
                    @Json(name = "industry")
                    val industry: Int,
                    @Json(name = "exchange")
                    val exchange: String,
                    @Json(name = "equityType")
                    val equityType: String,
                    @Json(name = "ordering")
                    val ordering: Ordering?,
                    @Json(name = "pageNumber")
                    val pageNumber: String?,
                    @Json(name = "hist")
                    val hist: List<Hist>?
            ) {
                /**
                 * Each entry pairs string min/max values with numeric min_raw/max_raw values.
                 * Every field is nullable, so a partial entry still parses.
                 */
                @JsonClass(generateAdapter = true)
                data class Hist(
                    @Json(name = "fieldName")
                    val fieldName: String?,
                    @Json(name = "min")
                    val min: String?,
                    @Json(name = "min_raw")
                    val minRaw: Double?,
                    @Json(name = "max")
                    val max: String?,
                    @Json(name = "max_raw")
                    val maxRaw: Double?
                )
                /**
                 * Column and direction stay raw strings and are not checked against any set of
                 * values.
                 */
                @JsonClass(generateAdapter = true)
                data class Ordering(
                    @Json(name = "col")
                    val column: String?,
                    @Json(name = "dir")
                    val direction: String?
                )
            }
            }
        }
    }
}
