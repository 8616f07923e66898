/*
 * Pairs an instrument id with its score; the Gson keys match the property names.
 */
package welbevio

import com.google.gson.annotations.SerializedName

data class InstrumentFairValueScore(
    @SerializedName("instrumentId") val instrumentId: Long,
    @SerializedName("fairValueScore") val fairValueScore: FairValueScore
)
