/*
 * Models one entry of the data array; all three fields are non-null, so the generated adapter
 * rejects a missing or null value.
 */
package com.quaterex.investing.feature.instrument.newspager.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InstrumentNewsResponseData(
    @Json(name = "screen_data") val screenData: InstrumentNewsResponseScreenData,
    @Json(name = "screen_ID") val screenID: String,
    @Json(name = "screen_layout") val screenLayout: String
)
