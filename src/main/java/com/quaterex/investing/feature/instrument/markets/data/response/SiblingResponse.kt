/*
 * Moshi-mapped instrument record carrying an id, names, decimal places, an exchange id and a
 * nested SiblingPriceResponse; every field is required except long_name, which may be null or
 * absent.
 */
package com.quaterex.investing.feature.instrument.markets.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SiblingResponse(
    @param:Json(name = "id") val id: Long,
    @param:Json(name = "short_name") val shortName: String,
    @param:Json(name = "long_name") val longName: String?,
    @param:Json(name = "decimal_places") val decimalPlaces: Int,
    @param:Json(name = "exchange_id") val exchangeId: Int,
    @param:Json(name = "price") val price: SiblingPriceResponse
)
