package com.quaterex.investing.feature.stock.screener.data.response

import unnamed.qad
import unnamed.zad

/**
 * No property has a default, so the adapter keeps no mask and every key is required.
 */
@zad(generateAdapter = true)
data class CountryResponse(
    @qad(name = "id") val id: Int,
    @qad(name = "name") val name: String,
    @qad(name = "flag_image_circular") val flagUrl: String
)
