package com.quaterex.investing.feature.fennotec.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds the generated FennoTecResponseJsonAdapter for this class by its name.
 */
@JsonClass(generateAdapter = true)
data class FennoTecResponse(
    @Json(name = "pairs_data")
    val pairsData: List<FennoTecPairsDataResponse>
)
