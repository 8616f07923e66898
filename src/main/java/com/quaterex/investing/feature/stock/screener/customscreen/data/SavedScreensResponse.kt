/*
 * Models a response that holds a list of entries, each wrapping one screen_data object with a
 * status, an error text and a list of saved screens. Each saved screen has an id, a name, an
 * optional criteria string and a criteria object with filter strings, an optional ordering, a page
 * number and hist ranges. The @Json names map the JSON keys to these properties. Non-null
 * properties without defaults make a missing or null field fail parsing.
 */
package com.quaterex.investing.feature.stock.screener.customscreen.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedScreensResponse(
    @Json(name = "data") val dataItems: List<ScreensData>,
) {
    @JsonClass(generateAdapter = true)
    data class ScreensData(
        @Json(name = "screen_data") val screenData: ScreenData,
    ) {
        /**
         * Status, err and screens are all nullable, so a payload with only an error still parses.
         */
        @JsonClass(generateAdapter = true)
        data class ScreenData(
            @Json(name = "status") val status : String?,
            @Json(name = "err") val errorMessage : String?,
            @Json(name = "screens") val screens: List<SavedScreenItem>?,
        ) {
            @JsonClass(generateAdapter = true)
            data class SavedScreenItem(
                @Json(name = "screen_id") val screenId: String,
                @Json(name = "screen_name") val screenName: String,
                @Json(name = "criteria") val criteria: Criteria,
                @Json(name = "criteria_row") val criteriaRow: String?,
            ) {
                /**
                 * The five filter strings are required and cannot be null, while pageNumber is
                 * kept as an optional string rather than a number.
                 */
                @JsonClass(generateAdapter = true)
                data class Criteria(
                    @Json(name = "country") val country: String,
                    @Json(name = "sector") val sector: String,
                    @Json(name = "industry") val industry: String,
                    @Json(name = "exchange") val exchange: String,
                    @Json(name = "equityType") val equityType: String,
                    @Json(name = "ordering") val ordering: Ordering?,
                    @Json(name = "pageNumber") val pageNumber: String?,
                    @Json(name = "hist") val hist: List<Hist>?,
                ) {
                    /**
                     * Each bound is kept as text in two optional forms, min/max and
                     * min_raw/max_raw, and nothing here converts them.
                     */
                    @JsonClass(generateAdapter = true)
                    data class Hist(
                        @Json(name = "fieldName") val fieldName: String?,
                        @Json(name = "min") val min: String?,
                        @Json(name = "min_raw") val minRaw: String?,
                        @Json(name = "max") val max: String?,
                        @Json(name = "max_raw") val maxRaw: String?,
                    )

                    /**
                     * Col and dir are kept as raw strings, and nothing here checks their values.
                     */
                    @JsonClass(generateAdapter = true)
                    data class Ordering(
                        @Json(name = "col") val column: String?,
                        @Json(name = "dir") val direction: String?,
                    )
                }
            }
        }
    }
}
