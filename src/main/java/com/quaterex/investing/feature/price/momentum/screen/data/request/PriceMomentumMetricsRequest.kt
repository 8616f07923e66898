/*
 * Moshi-serialized request body pairing a pair id with a scorecard name that defaults to a fixed
 * constant, giving the JSON shape shown in the sample.
 */
package com.quaterex.investing.feature.price.momentum.screen.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*
    ```json
    {
        "scorecard": "_bribevo_price_momentum",
        "pair_id": 1234
    }
    ```
 */
@JsonClass(generateAdapter = true)
data class PriceMomentumMetricsRequest(
    @Json(name = "pair_id") val pairId: Long,
    @Json(name = "scorecard") val scorecard: String = SCORE_CARD
) {
    internal companion object {
        /**
         * Serves as the constructor default, so callers normally pass only pairId.
         */
        private const val SCORE_CARD = "_bribevo_price_momentum"
    }
}
