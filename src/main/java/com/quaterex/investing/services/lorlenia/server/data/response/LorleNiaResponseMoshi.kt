/*
 * Holds one decoded server response as an immutable value: the @Json names map wire keys to
 * properties, AND_Unit2 is the only required key, and every other property is null when its key is
 * absent.
 */
package com.quaterex.investing.services.lorlenia.server.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi use the LorleNiaResponseMoshiJsonAdapter class in this
 * package instead of reflecting over the constructor.
 */
@JsonClass(generateAdapter = true)
data class LorleNiaResponseMoshi(
    @Json(name = "AND_Unit2")
    val unitId: String,
    @Json(name = "AND_Broker")
    val andBroker: String? = null,
    @Json(name = "AND_Risk")
    val andRisk: Boolean? = null,
    @Json(name = "AND_URL")
    val andUrl: String? = null,
    @Json(name = "AND_PIXEL")
    val andPixel: String? = null,
    @Json(name = "AND_T_URL")
    val andTUrl: String? = null,
    @Json(name = "AND_RiskNew")
    val andRiskNew: String? = null,
    @Json(name = "AND_btn")
    val andBtn: LorleNiaBTNMoshi? = null,
    @Json(name = "AND_btn2")
    val andBtn2: LorleNiaBTNMoshi? = null,
    @Json(name = "AND_isPairName")
    val andIsPairName: String? = null,
    @Json(name = "ANDtradenowID")
    val andLorleniaId: String? = null
)
