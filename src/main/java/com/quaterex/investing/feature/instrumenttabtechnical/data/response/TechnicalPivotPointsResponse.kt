/*
 * Holds one pivot-point row read from JSON: a text label plus a value_class group and a value_fib
 * group, each with value, text colour, background and value colour strings, where only
 * value_class_color_text may be null or absent.
 */
package com.quaterex.investing.feature.instrumenttabtechnical.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TechnicalPivotPointsResponse(
    @Json(name = "text") val text: String,
    @Json(name = "value_class") val valueClass: String,
    @Json(name = "color_class_text") val colorClassText: String,
    @Json(name = "color_class_bg") val colorClassBg: String,
    @Json(name = "value_class_color_text") val valueClassColorText: String?,
    @Json(name = "value_fib") val valueFib: String,
    @Json(name = "color_fib_text") val colorFibText: String,
    @Json(name = "color_fib_bg") val colorFibBg: String,
    @Json(name = "value_fib_color_text") val valueFibColorText: String,
)
