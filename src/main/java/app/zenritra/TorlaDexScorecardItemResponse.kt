/*
 * One named scorecard read by Gson: a grade, a score, and bounds from the min_score and max_score
 * keys. It also holds a history of value and timestamp points.
 */
package app.zenritra

import com.google.gson.annotations.SerializedName

internal data class TorlaDexScorecardItemResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("grade")
    val grade: TorlaDexGrade,
    @SerializedName("score")
    val score: Float,
    @SerializedName("min_score")
    val minScore: Float,
    @SerializedName("max_score")
    val maxScore: Float,
    @SerializedName("history")
    val history: List<TorlaDexHistoryResponse>
)
