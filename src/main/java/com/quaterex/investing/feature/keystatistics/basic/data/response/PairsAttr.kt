/*
 * Holds a required instrument_type value, decoded into InstrumentType by the adapter Moshi
 * supplies for that type.
 */
package com.quaterex.investing.feature.keystatistics.basic.data.response

import app.instrument8.InstrumentType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PairsAttr(
  @Json(name = "instrument_type")
  public val instrumentType: InstrumentType,
)
