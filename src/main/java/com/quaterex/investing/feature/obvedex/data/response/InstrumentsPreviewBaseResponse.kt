/*
 * Describes the shape of an instruments preview response for Moshi, which builds an adapter for
 * each annotated class. The top-level data array holds entries that each wrap a screen_data
 * object. That object holds two lists, one of pair attributes and one of pair quote values. Both
 * list element types carry pair_ID, the only field they share.
 */
package com.quaterex.investing.feature.obvedex.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentsPreviewBaseResponse(

    @Json(name = "data")
    val data: List<InstrumentsPreviewDataResponse>

) {

    @JsonClass(generateAdapter = true)
    data class InstrumentsPreviewDataResponse(

        @Json(name = "screen_data")
        val screenData: InstrumentsPreviewResponse

    )

    /**
     * JSON names are matched exactly, so keys like pair_ID and dfp_Section must keep their mixed
     * case.
     */
    @JsonClass(generateAdapter = true)
    data class InstrumentsPreviewPairsAttrResponse(

        @Json(name = "pair_ID")
        val pairId: Long,

        @Json(name = "pair_name")
        val pairName: String,

        @Json(name = "pair_symbol")
        val pairSymbol: String,

        @Json(name = "exchange_name")
        val exchangeName: String,

        @Json(name = "search_main_subtext")
        val subText: String,

        @Json(name = "exchange_flag_ci")
        val exchangeFlag: String,

        @Json(name = "exchange_flag")
        val exchangeFlagUrl: String,

        @Json(name = "internal_pair_type_code")
        val internalPairTypeCode: String,

        @Json(name = "dfp_Section")
        val dfpSection: String,

        @Json(name = "pair_type")
        val pairType: String

    )

    /**
     * Prices and changes such as last and change arrive as strings and are kept as text, while
     * pair_ID and last_timestamp are read as numbers.
     */
    @JsonClass(generateAdapter = true)
    data class InstrumentsPreviewPairsDataResponse(

        @Json(name = "pair_ID")
        val pairId: Long,

        @Json(name = "last")
        val last: String,

        @Json(name = "exchange_is_open")
        val isExchangeOpen: Boolean,

        @Json(name = "last_timestamp")
        val lastTimestamp: Long,

        @Json(name = "change_percent_val")
        val percentChangeValue: String,

        @Json(name = "change_precent")
        val percentChange: String,

        @Json(name = "change_val")
        val changeValue: String,

        @Json(name = "change")
        val change: String,

        @Json(name = "pair_change_color")
        val changeColor: String,

        @Json(name = "instrument_type")
        val instrumentType: String?,

        @Json(name = "exchange_country_ID")
        val exchangeCountryId: String?

    )

    /**
     * The two lists are independent JSON arrays, and nothing in this class links an attribute
     * entry to its quote entry by position or id.
     */
    @JsonClass(generateAdapter = true)
    data class InstrumentsPreviewResponse(

        @Json(name = "pairs_additional")
        val pairsData: List<InstrumentsPreviewPairsDataResponse>,

        @Json(name = "pairs_attr")
        val pairsAttr: List<InstrumentsPreviewPairsAttrResponse>

    )
}
