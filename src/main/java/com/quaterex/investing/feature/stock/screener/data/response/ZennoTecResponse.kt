/*
 * Declares the model for a screener response. The top-level "data" list holds items whose optional
 * "screen_data" carries the primary filters, secondary filters and default columns. Every class is
 * marked for Moshi code generation, and Kotlin nullability decides which keys are required.
 * Non-null properties make a missing or null key throw; nullable ones accept both.
 */
package com.quaterex.investing.feature.stock.screener.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZennoTecResponse(
    @Json(name = "data")
    val dataItems: List<ScreenerItem>,
) {
    /**
     * screenData is nullable, so an item without "screen_data" still decodes, with a null value.
     */
    @JsonClass(generateAdapter = true)
    data class ScreenerItem(
        @Json(name = "screen_data")
        val screenData: ScreenData?,
    )

    /**
     * All four properties are non-null. Once "screen_data" is present, each of these keys must be
     * present too.
     */
    @JsonClass(generateAdapter = true)
    data class ScreenData(
        @Json(name = "primaryFilters")
        val primaryFilters: PrimaryFilters,
        @Json(name = "secondaryFilters")
        val secondaryFilters: List<SecondaryFilter>,
        @Json(name = "defaultColumns")
        val defaultColumns: List<KeyName>,
        @Json(name = "defaultSortColumns")
        val defaultSortColumns: List<KeyName>,
    )

    @JsonClass(generateAdapter = true)
    data class PrimaryFilters(
        @Json(name = "countries")
        val countries: Countries,
        @Json(name = "exchanges")
        val exchanges: List<KeyName>,
        @Json(name = "sectors")
        val sectors: List<KeyName>,
        @Json(name = "industries")
        val industries: List<KeyName>,
        @Json(name = "equityTypes")
        val equityTypes: List<KeyName>,
    ) {
        /**
         * defaultCountryId is a String and countryList holds plain strings, not KeyName objects.
         */
        @JsonClass(generateAdapter = true)
        data class Countries(
            @Json(name = "defaultCountryID")
            val defaultCountryId: String,
            @Json(name = "countryList")
            val countryList: List<String>,
        )
    }

    /**
     * Every property is nullable, so a secondary filter with any subset of its keys still decodes.
     */
    @JsonClass(generateAdapter = true)
    data class SecondaryFilter(
        @Json(name = "key")
        val key: String?,
        @Json(name = "categoryName")
        val categoryName: String?,
        @Json(name = "fields")
        val fields: List<KeyName>?,
    )

    /**
     * Shared pair type used by exchanges, sectors, industries, equityTypes, defaultColumns,
     * defaultSortColumns and SecondaryFilter.fields. Both key and name are required.
     */
    @JsonClass(generateAdapter = true)
    data class KeyName(
        @Json(name = "key")
        val key: String,
        @Json(name = "name")
        val name: String,
    )
}
