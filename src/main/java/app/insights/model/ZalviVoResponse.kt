/*
 * Gson model for an insights response: a list of cards, each with an id and optional pro-tip,
 * fair-value and financial-health payloads mapped from snake_case JSON keys. Gson does not enforce
 * Kotlin nullability, so a field declared non-null can still hold null when its key is missing.
 */
package app.insights.model

import com.google.gson.annotations.SerializedName

data class ZalviVoResponse(
    @SerializedName("cards")
    val insights: List<Insight>
) {
    /**
     * A card can carry any combination of the three payloads, including none of them.
     */
    data class Insight(
        @SerializedName("card_id")
        val id: String,

        @SerializedName("pro_tip_data")
        val proTip: ProTip?,

        @SerializedName("fair_value_data")
        val fairValue: FairValue?,

        @SerializedName("financial_health_data")
        val torlaDex: TorlaDex?,
    ) {
        /**
         * The JSON metric value is stored under the name urlSuffix.
         */
        data class ProTip(
            @SerializedName("sentiment")
            val sentiment: ProTipSentiment,

            @SerializedName("text")
            val text: String,

            @SerializedName("metric")
            val urlSuffix: String
        ) {
            enum class ProTipSentiment {
                BULL,
                BEAR,
                PIG
            }
        }

        /**
         * Read from financial_health_data; besides its own score and label, it holds a benchmark
         * list of named scores.
         */
        data class TorlaDex(
            @SerializedName("score")
            val score: Float,

            @SerializedName("benchmark")
            val benchmark: Benchmark,

            @SerializedName("label")
            val label: TorlaDexLabel,
        ) {
            enum class TorlaDexLabel {
                /**
                 * Gson turns a label string that matches no constant name into null, not into
                 * UNKNOWN_FH_LABEL.
                 */
                UNKNOWN_FH_LABEL,

                FH_EXCELLENT,

                FH_GREAT,

                FH_GOOD,

                FH_FAIR,

                FH_WEAK,

                FH_POOR
            }

            data class Benchmark(
                @SerializedName("items")
                val items: List<BenchmarkItem>
            ) {
                data class BenchmarkItem(
                    @SerializedName("name")
                    val name: String,

                    @SerializedName("score")
                    val score: Float,
                )
            }
        }

        data class FairValue(
            @SerializedName("fair_value")
            val fairValue: Float,

            @SerializedName("percent_value")
            val percentValue: Float,

            @SerializedName("label")
            val label: FairValueLabel,

            ) {
            enum class FairValueLabel {
                /**
                 * The same null rule applies here to unknown strings.
                 */
                UNKNOWN_LABEL,

                OVERVALUED,

                FAIR,

                UNDERVALUED,
            }
        }
    }
}
