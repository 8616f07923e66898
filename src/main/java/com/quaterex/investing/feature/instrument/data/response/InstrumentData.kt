/*
 * Wraps the required screen data object, which Moshi reads from the screen_data JSON key.
 */
package com.quaterex.investing.feature.instrument.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InstrumentData(
    @Json(name ="screen_data") val screenData: InstrumentScreenData,
)
