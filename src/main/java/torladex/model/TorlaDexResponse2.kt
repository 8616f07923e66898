/*
 * Gson models for a financial-health response. It holds an overall label and a list of scorecards.
 * Each scorecard has a grade, a score with its min and max bounds, and a history of timestamped
 * values. Every enum constant carries SerializedName, so JSON strings bind to constants by those
 * exact names.
 */
package torladex.model

import com.google.gson.annotations.SerializedName

data class TorlaDexResponse(
    @SerializedName("label")
    val label: Label,
    @SerializedName("scorecards")
    val scorecards: List<Scorecard>,
) {

    /**
     * Gson reads a JSON string that matches no constant as null, not as UNKNOWN_FH_LABEL.
     */
    enum class Label {
        @SerializedName("UNKNOWN_FH_LABEL")
        UNKNOWN_FH_LABEL,

        @SerializedName("FH_EXCELLENT")
        FH_EXCELLENT,

        @SerializedName("FH_GREAT")
        FH_GREAT,

        @SerializedName("FH_GOOD")
        FH_GOOD,

        @SerializedName("FH_FAIR")
        FH_FAIR,

        @SerializedName("FH_WEAK")
        FH_WEAK,

        @SerializedName("FH_POOR")
        FH_POOR;

    }

    data class Scorecard(
        @SerializedName("name")
        val name: String,
        @SerializedName("grade")
        val grade: Grade,
        @SerializedName("score")
        val score: Float,
        @SerializedName("min_score")
        val minScore: Float,
        @SerializedName("max_score")
        val maxScore: Float,
        @SerializedName("history")
        val history: List<History>,
    ) {

        enum class Grade {
            @SerializedName("UNKNOWN_GRADE")
            UNKNOWN_GRADE,

            @SerializedName("A")
            A,

            @SerializedName("B")
            B,

            @SerializedName("C")
            C,

            @SerializedName("D")
            D,

            @SerializedName("E")
            E,

            @SerializedName("F")
            F;

        }

        /**
         * One history point pairs a value with a timestamp, which is kept as a Double.
         */
        data class History(
            @SerializedName("value")
            val value: Float,
            @SerializedName("timestamp")
            val timestamp: Double,
        )
    }
}
