package app.fairvalue5

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fair value payload mapped by Gson and Serializable. upside, average and valdaToRange are
 * var and can change after parsing; only targets is nullable.
 */
data class FairValueData(
    @SerializedName("uncertainty")
    val uncertainty: Level,
    @SerializedName("upside")
    var upside: Float,
    @SerializedName("average")
    var average: Float,
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("analystTargetRange")
    val analystTargetRange: FairValueRange,
    @SerializedName("marketDataRange")
    val marketDataRange: FairValueRange,
    @SerializedName("valdaToRange")
    var valdaToRange: FairValueRange,
    @SerializedName("priceValue")
    val priceValue: FairValueLevel,
    @SerializedName("targets")
    val targets: Int?,
    @SerializedName("models")
    val models: List<FairValueModel>,
    @SerializedName("instrumentId")
    val instrumentId: Long,
) : Serializable
