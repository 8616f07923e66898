/*
 * Describes the JSON body of a stock screener search as nested data classes, and Moshi generates
 * an adapter for each class. The top-level "data" array holds items that each wrap one
 * "screen_data" object. That object carries the applied filters, the matched pair ids, the hit
 * total, and optional aggregations and ordering. @Json names map wire keys onto the Kotlin names,
 * for example doc_count to documentCount and col/dir to column/direction. A missing non-null
 * property makes decoding fail, while a nullable one becomes null.
 */
package com.quaterex.investing.feature.stock.screener.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ZennoTecSearchResponse(
    @Json(name = "data")
    val dataItems: List<SearchItem>,
) {
    @JsonClass(generateAdapter = true)
    internal data class SearchItem(
        @Json(name = "screen_data")
        val screenData: ScreenData,
    )

    /**
     * primaryFilters, pairList and totalHits are required, while secondaryFilters, aggregators and
     * ordering may be absent or null.
     */
    @JsonClass(generateAdapter = true)
    internal data class ScreenData(
        @Json(name = "primaryFilters")
        val primaryFilters: PrimaryFilters,
        @Json(name = "secondaryFilters")
        val secondaryFilters: List<SecondaryFilter>?,
        @Json(name = "pairList")
        val pairList: List<Long>,
        @Json(name = "totalHits")
        val totalHits: Int,
        @Json(name = "aggregators")
        val aggregators: Aggregators?,
        @Json(name = "ordering")
        val ordering: Ordering?,
    ) {
        /**
         * Each list pairs a bucket key with its doc_count. Exchanges and sectors use integer keys,
         * while equityTypes and industries use string keys, so each list picks the matching item
         * type.
         */
        @JsonClass(generateAdapter = true)
        internal data class Aggregators(
            @Json(name = "equityTypes")
            val equityTypes: List<AggregatorStringKeyItem>?,
            @Json(name = "exchanges")
            val exchanges: List<AggregatorIntKeyItem>?,
            @Json(name = "sectors")
            val sectors: List<AggregatorIntKeyItem>?,
            @Json(name = "industries")
            val industries: List<AggregatorStringKeyItem>?,
        ) {
            /**
             * A string key in the JSON fails to decode here, which is why the key type must match
             * the list it belongs to.
             */
            @JsonClass(generateAdapter = true)
            internal data class AggregatorIntKeyItem(
                @Json(name = "key")
                val key: Int,
                @Json(name = "doc_count")
                val documentCount: Int,
            )

            @JsonClass(generateAdapter = true)
            internal data class AggregatorStringKeyItem(
                @Json(name = "key")
                val key: String,
                @Json(name = "doc_count")
                val documentCount: Int,
            )
        }

        /**
         * Column and direction stay raw, unvalidated strings, and either one may be missing.
         */
        @JsonClass(generateAdapter = true)
        internal data class Ordering(
            @Json(name = "col")
            val column: String?,
            @Json(name = "dir")
            val direction: String?,
        )

        /**
         * Only countries is mandatory, and the other filter lists decode to null when the JSON
         * omits them.
         */
        @JsonClass(generateAdapter = true)
        internal data class PrimaryFilters(
            @Json(name = "countries")
            val countries: Countries,
            @Json(name = "exchanges")
            val exchanges: List<KeyName>?,
            @Json(name = "sectors")
            val sectors: List<KeyName>?,
            @Json(name = "industries")
            val industries: List<KeyName>?,
            @Json(name = "equityTypes")
            val equityTypes: List<KeyName>?,
        ) {
            /**
             * defaultCountryID is required even when countryList is missing.
             */
            @JsonClass(generateAdapter = true)
            internal data class Countries(
                @Json(name = "defaultCountryID")
                val defaultCountryId: String,
                @Json(name = "countryList")
                val countryList: List<String>?,
            )
        }

        /**
         * KeyName is shared by the primary filter lists and by SecondaryFilter.fields, and both of
         * its strings are required.
         */
        @JsonClass(generateAdapter = true)
        internal data class KeyName(
            @Json(name = "key")
            val key: String,
            @Json(name = "name")
            val name: String,
        )

        /**
         * Every property is nullable, so an empty JSON object still decodes.
         */
        @JsonClass(generateAdapter = true)
        internal data class SecondaryFilter(
            @Json(name = "key")
            val key: String?,
            @Json(name = "categoryName")
            val categoryName: String?,
            @Json(name = "fields")
            val fields: List<KeyName>?,
        )
    }
}
