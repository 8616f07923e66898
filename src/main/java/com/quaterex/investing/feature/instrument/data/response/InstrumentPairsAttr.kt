/*
 * Describes one instrument pair as Moshi maps it from snake_case JSON keys. pairId, exchangeFlag,
 * pairName, pairSymbol and decimalPrecision must be present and non-null. The five nullable
 * properties become null when their key is absent or holds JSON null.
 */
package com.quaterex.investing.feature.instrument.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentPairsAttr(
    @Json(name = "pair_ID") val pairId: Long,
    @Json(name = "currency_in") val currencyIn: String?,
    @Json(name = "exchange_flag") val exchangeFlag: String,
    @Json(name = "pair_innerpage_header_subtext") val headerSubtext: String?,
    @Json(name = "pair_name") val pairName: String,
    @Json(name = "pair_symbol") val pairSymbol: String,
    @Json(name = "decimal_precision") val decimalPrecision: Int,
    @Json(name = "siblings_dropdown_menu") val siblingsDropdownMenu: List<String>?,
    @Json(name = "related_index_exists") val relatedIndexExists: Boolean?,
    @Json(name = "earning_alert") val earningAlert: String?,
)
