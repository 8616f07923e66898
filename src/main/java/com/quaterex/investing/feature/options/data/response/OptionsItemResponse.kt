/*
 * Holds one options entry decoded from a JSON object, with each Kotlin property tied to its
 * snake_case key through @Json. The adapter in OptionsItemResponseJsonAdapter reads and writes
 * exactly these keys and requires every one of them.
 */
package com.quaterex.investing.feature.options.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import options.data2.OptionType

/**
 * No property is nullable or has a default, so an object that lacks a key or holds null for it
 * cannot become this class. Keys renamed here, such as impvol to impVolume and openint to
 * openInterest, change only the Kotlin name.
 */
@JsonClass(generateAdapter = true)
data class OptionsItemResponse(
    @Json(name = "analysis_timestamp") val analysisTimestamp: Long,
    @Json(name = "ask") val ask: Double,
    @Json(name = "bid") val bid: Double,
    @Json(name = "change") val change: Double,
    @Json(name = "current_price") val currentPrice: Double,
    @Json(name = "delta") val delta: Double,
    @Json(name = "deltatheta") val deltaTheta: Double,
    @Json(name = "expire_timestamp") val expireTimestamp: Long,
    @Json(name = "gamma") val gamma: Double,
    @Json(name = "impvol") val impVolume: Double,
    @Json(name = "inout") val inout: String,
    @Json(name = "instrument_id") val instrumentId: Long,
    @Json(name = "intrinsic") val intrinsic: Double,
    @Json(name = "last") val last: Double,
    @Json(name = "near") val near: Boolean,
    @Json(name = "openint") val openInterest: Double,
    @Json(name = "rho") val rho: Double,
    @Json(name = "strike") val strike: Double,
    @Json(name = "symbol") val symbol: String,
    @Json(name = "theoretical") val theoretical: Double,
    @Json(name = "theta") val theta: Double,
    @Json(name = "timevalue") val timeValue: Double,
    @Json(name = "type") val type: OptionType,
    @Json(name = "vega") val vega: Double,
    @Json(name = "volume") val volume: Double,
)
