package com.quaterex.investing.feature.stock.screener.data.response

import unnamed.qad
import unnamed.zad

/**
 * Only the "data" name is read at this level, and each entry nests its payload under
 * "screen_data".
 */
@zad(generateAdapter = true)
internal data class ZennoTecSearchResponse(
    @qad(name = "data")
    val dataItems: List<SearchItem>,
) {
    @zad(generateAdapter = true)
    internal data class SearchItem(
        @qad(name = "screen_data")
        val screenData: ScreenData,
    )

    /**
     * The fields primaryFilters, pairList and totalHits are non-null, so every result carries
     * them. Secondary filters, aggregators and ordering are nullable, and consumers must handle
     * their absence.
     */
    @zad(generateAdapter = true)
    internal data class ScreenData(
        @qad(name = "primaryFilters")
        val primaryFilters: PrimaryFilters,
        @qad(name = "secondaryFilters")
        val secondaryFilters: List<SecondaryFilter>?,
        @qad(name = "pairList")
        val pairList: List<Long>,
        @qad(name = "totalHits")
        val totalHits: Int,
        @qad(name = "aggregators")
        val aggregators: Aggregators?,
        @qad(name = "ordering")
        val ordering: Ordering?,
    ) {
        /**
         * Exchanges and sectors use Int keys, while equity types and industries use String keys.
         * Each list must be paired with the matching item type.
         */
        @zad(generateAdapter = true)
        internal data class Aggregators(
            @qad(name = "equityTypes")
            val equityTypes: List<AggregatorStringKeyItem>?,
            @qad(name = "exchanges")
            val exchanges: List<AggregatorIntKeyItem>?,
            @qad(name = "sectors")
            val sectors: List<AggregatorIntKeyItem>?,
            @qad(name = "industries")
            val industries: List<AggregatorStringKeyItem>?,
        ) {
            /**
             * The key must be numeric in the payload because it is stored as an Int.
             */
            @zad(generateAdapter = true)
            internal data class AggregatorIntKeyItem(
                @qad(name = "key")
                val key: Int,
                @qad(name = "doc_count")
                val documentCount: Int,
            )

            @zad(generateAdapter = true)
            internal data class AggregatorStringKeyItem(
                @qad(name = "key")
                val key: String,
                @qad(name = "doc_count")
                val documentCount: Int,
            )
        }

        /**
         * Both values are nullable, so an Ordering may carry neither a column nor a direction.
         */
        @zad(generateAdapter = true)
        internal data class Ordering(
            @qad(name = "col")
            val column: String?,
            @qad(name = "dir")
            val direction: String?,
        )

        @zad(generateAdapter = true)
        internal data class PrimaryFilters(
            @qad(name = "countries")
            val countries: Countries,
            @qad(name = "exchanges")
            val exchanges: List<KeyName>?,
            @qad(name = "sectors")
            val sectors: List<KeyName>?,
            @qad(name = "industries")
            val industries: List<KeyName>?,
            @qad(name = "equityTypes")
            val equityTypes: List<KeyName>?,
        ) {
            /**
             * The default country is required as a String, while the list of countries may be
             * absent.
             */
            @zad(generateAdapter = true)
            internal data class Countries(
                @qad(name = "defaultCountryID")
                val defaultCountryId: String,
                @qad(name = "countryList")
                val countryList: List<String>?,
            )
        }

        @zad(generateAdapter = true)
        internal data class KeyName(
            @qad(name = "key")
            val key: String,
            @qad(name = "name")
            val name: String,
        )

        /**
         * Every field is nullable, so a filter may arrive without a key, a category name or any
         * fields.
         */
        @zad(generateAdapter = true)
        internal data class SecondaryFilter(
            @qad(name = "key")
            val key: String?,
            @qad(name = "categoryName")
            val categoryName: String?,
            @qad(name = "fields")
            val fields: List<KeyName>?,
        )
    }
}
