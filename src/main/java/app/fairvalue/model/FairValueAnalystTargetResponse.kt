/*
 * Gson model of analyst price targets: their value range and how many targets exist.
 */
package app.fairvalue.model

import com.google.gson.annotations.SerializedName

data class FairValueAnalystTargetResponse(

    @SerializedName("values_range")
    val valuesRange: FairValueRangeResponse,

    @SerializedName("targets_count")
    val targetsCount: Int,

    )
