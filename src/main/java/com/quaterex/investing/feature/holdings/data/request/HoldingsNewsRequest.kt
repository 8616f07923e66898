package com.quaterex.investing.feature.holdings.data.request

import unnamed.qad
import unnamed.zad

/**
 * All five properties are required and none has a default, so parsing needs every key.
 */
@zad(generateAdapter = true)
internal data class HoldingsNewsRequest(
    @qad(name = "action") val action: String,
    @qad(name = "portfolioid") val portfolioId: Long,
    @qad(name = "content_type") val contentType: String,
    @qad(name = "page") val page: Int,
    @qad(name = "set_partial") val setPartial: String,
)
