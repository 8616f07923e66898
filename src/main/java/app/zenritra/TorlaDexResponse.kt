/*
 * Top-level Gson model holding an overall label and the list of scorecard items.
 */
package app.zenritra

import com.google.gson.annotations.SerializedName

internal data class TorlaDexResponse(
    @SerializedName("label")
    val label: TorlaDexLabel,
    @SerializedName("scorecards")
    val scorecards: List<TorlaDexScorecardItemResponse>
)
