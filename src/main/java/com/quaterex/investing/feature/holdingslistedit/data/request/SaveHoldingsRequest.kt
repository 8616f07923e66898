package com.quaterex.investing.feature.holdingslistedit.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Save holdings request parameters
 */
@JsonClass(generateAdapter = true)
data class SaveHoldingsRequest(

    @Json(name = "action") val action: String,

    @Json(name = "portfolioid") val portfolioId: Long? = null,

    @Json(name = "portfoliosOrderedList") val order: String? = null,

    @Json(name = "new_name") val newName: String? = null

)
