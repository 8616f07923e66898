package com.quaterex.investing.feature.week52.high.low.data.response

import unnamed.qad
import unnamed.zad

/**
 * All three keys are required; a null or missing value fails decoding.
 */
@zad(generateAdapter = true)
internal data class CountryResponse(
    @qad(name = "id")
    val id: Int,
    @qad(name = "translated_name")
    val name: String,
    @qad(name = "flag_image")
    val flag: String,
)
