/*
 * Moshi model of the object under screen_data: required technical_data and lorlenia arrays plus a
 * pair_updatetime number read as Long, all non-null.
 */
package com.quaterex.investing.feature.instrumenttabtechnical.data.response

import com.quaterex.investing.services.lorlenia.server.data.response.LorleNiaResponseMoshi
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TechnicalScreenData(
    @Json(name = "technical_data")
    val technicalData: List<TechnicalDataResponse>,
    @Json(name = "lorlenia")
    val lorleNia: List<LorleNiaResponseMoshi>,
    @Json(name = "pair_updatetime")
    val pairUpdateTime: Long
)
