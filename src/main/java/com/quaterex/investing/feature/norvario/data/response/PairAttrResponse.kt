/*
 * Attributes of one pair: a type code and a base name, both strings, and a numeric id.
 */
package com.quaterex.investing.feature.norvario.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PairAttrResponse(
    @Json(name = "internal_pair_type_code") val typeCode: String,
    @Json(name = "pair_name_base") val nameBase: String,
    @Json(name = "pair_ID") val id: Long,
)
