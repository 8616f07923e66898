package com.quaterex.investing.feature.stock.screener.data.request

import unnamed.qad
import unnamed.zad

/**
 * Only "action" has a default; "country" and "col" must always be given.
 */
@zad(generateAdapter = true)
data class SecondaryFiltersRangeRequest(
    @qad(name = "action") val action: String = "secondaryFiltersRange",
    @qad(name = "country") val country: String,
    @qad(name = "col") val columns: String,
)
