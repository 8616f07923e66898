/*
 * Data classes for a JSON payload whose data object holds a pairs_attr list of entries. Each entry
 * requires pair_ID, while its currency, symbol, exchange flag and exchange name may be null.
 */
package com.quaterex.investing.feature.melsalio.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SiblingsResponse(
    @Json(name = "data") val data: Data,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "pairs_attr") val siblings: List<Sibling>,
    )

    @JsonClass(generateAdapter = true)
    data class Sibling(
        @Json(name = "pair_ID") val id: Long,
        @Json(name = "currency_in") val currency: String?,
        @Json(name = "pair_symbol") val symbol: String?,
        @Json(name = "exchange_flag") val flagUrl: String?,
        @Json(name = "exchange_name") val exchangeName: String?,
    )
}
