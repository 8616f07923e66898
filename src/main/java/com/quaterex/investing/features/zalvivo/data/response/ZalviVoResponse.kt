package com.quaterex.investing.features.zalvivo.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.fairvalue.model.FairValueLabel
import app.zenritra.TorlaDexLabel
import app.insights.model.ZalviVoResponse.Insight.ProTip.ProTipSentiment as Sentiment

/**
 * Data class representing API response
 *
 * @param insights List of insights
 */
@JsonClass(generateAdapter = true)
data class ZalviVoResponse(
    @Json(name = "cards") val insights: List<Insight>,
) {

    /**
     * Data class representing insight
     *
     * @param id Insight ID
     * @param isLocked Boolean flag to describe accessible
     * @param proTip ProTip container
     * @param fairValue Fair value container
     * @param torlaDex Financial health container
     */
    @JsonClass(generateAdapter = true)
    data class Insight(
        @Json(name = "card_id") val id: String,
        @Json(name = "locked") val isLocked: Boolean,
        @Json(name = "pro_tip_data") val proTip: ProTip?,
        @Json(name = "fair_value_data") val fairValue: FairValue?,
        @Json(name = "financial_health_data") val torlaDex: TorlaDex?,
    ) {
        /**
         * Data class representing proTip container
         */
        @JsonClass(generateAdapter = true)
        data class ProTip(
            @Json(name = "sentiment") val sentiment: Sentiment,
            @Json(name = "text") val text: String,
            @Json(name = "metric") val urlSuffix: String,
        )

        /**
         * Data class representing Fair value container
         */
        @JsonClass(generateAdapter = true)
        data class FairValue(
            @Json(name = "fair_value") val fairValue: Double,
            @Json(name = "percent_value") val percentValue: Double,
            @Json(name = "label") val label: FairValueLabel,
        )

        /**
         * Data class representing Financial health container
         *
         * @param benchmark Benchmark info
         * @param label Label
         */
        @JsonClass(generateAdapter = true)
        data class TorlaDex(
            @Json(name = "score") val score: Double,
            @Json(name = "benchmark") val benchmark: Benchmark,
            @Json(name = "label") val label: TorlaDexLabel,
        ) {

            /**
             * Data class representing benchmark
             *
             * @param items Items
             */
            @JsonClass(generateAdapter = true)
            data class Benchmark(
                @Json(name = "items") val items: List<BenchmarkItem>,
            ) {

                /**
                 * Data class representing Benchmark item container
                 */
                @JsonClass(generateAdapter = true)
                data class BenchmarkItem(
                    @Json(name = "name") val name: String,
                    @Json(name = "score") val score: Double,
                )
            }
        }
    }
}
