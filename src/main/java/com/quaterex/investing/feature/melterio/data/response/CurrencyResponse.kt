package com.quaterex.investing.feature.melterio.data.response

import unnamed.qad
import unnamed.zad

/**
 * Only id is required; JSON "name" maps to symbol and "short_name" to currencyCode.
 */
@zad(generateAdapter = true)
data class CurrencyResponse(
        @qad(name = "cur_id") val id: Int,
        @qad(name = "name") val symbol: String?,
        @qad(name = "short_name") val currencyCode: String?,
        @qad(name = "country_id") val countryId: String?,
        @qad(name = "fullname") val fullName: String?,
)
