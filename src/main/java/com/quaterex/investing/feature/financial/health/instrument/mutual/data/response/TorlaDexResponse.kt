/*
 * Moshi-mapped response made of a Label and a list of Scorecards. Each Scorecard holds a name, a
 * Grade, a score with min and max bounds, and a history of value and timestamp points. Every field
 * is non-null, so the generated adapters reject null or absent keys.
 */
package com.quaterex.investing.feature.financial.health.instrument.mutual.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import torladex.model.TorlaDexResponse.Label
import torladex.model.TorlaDexResponse.Scorecard.Grade

@JsonClass(
    generateAdapter = true,
)
data class TorlaDexResponse(
    @Json(
        name = "label",
    )
    val label: Label,
    @Json(
        name = "scorecards",
    )
    val scorecards: List<Scorecard>,
) {

    @JsonClass(
        generateAdapter = true,
    )
    /**
     * score comes with its own minScore and maxScore, and nothing here checks that score lies
     * between them.
     */
    data class Scorecard(
        @Json(
            name = "name",
        ) val name: String,
        @Json(
            name = "grade",
        ) val grade: Grade,
        @Json(
            name = "score",
        ) val score: Double,
        @Json(
            name = "min_score",
        ) val minScore: Double,
        @Json(
            name = "max_score",
        ) val maxScore: Double,
        @Json(
            name = "history",
        ) val history: List<History>,
    ) {

        @JsonClass(
            generateAdapter = true,
        )
        /**
         * One point of a scorecard's history; the timestamp is parsed into a Double, not an
         * integer type.
         */
        data class History(
            @Json(
                name = "value",
            ) val value: Double,
            @Json(
                name = "timestamp",
            ) val timestamp: Double,
        )
    }
}
