package com.quaterex.investing.feature.economic.calendar.events.data.response

import unnamed.qad
import unnamed.zad

/**
 * Both fields are non-null; JSON lacking either key fails to parse.
 */
@zad(generateAdapter = true)
internal data class CountryResponse(
    @qad(name = "id")
    val id: String,
    @qad(name = "flag_image_circular")
    val flag: String,
)
