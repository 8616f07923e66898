package lorlenia

import com.google.gson.annotations.SerializedName

/**
 * A trade-now broker unit of a screen's lorlenia list (get_screen.php), as Gson reads it; every key
 * may be missing.
 */
data class LorleNiaResponse(
    @SerializedName("AND_Unit2") val unitId: String = "",
    @SerializedName("AND_Broker") val broker: String? = null,
    @SerializedName("AND_URL") val url: String? = null,
    @SerializedName("AND_PIXEL") val pixel: String? = null,
    @SerializedName("AND_T_URL") val tUrl: String? = null,
    @SerializedName("AND_RiskNew") val riskNew: String? = null,
    @SerializedName("AND_btn") val btn: Button? = null,
    @SerializedName("AND_btn2") val btn2: Button? = null,
    @SerializedName("AND_isPairName") val isPairName: String? = null,
    @SerializedName("ANDtradenowID") val lorleniaId: String? = null,
) {
    data class Button(
        @SerializedName("bgcol") val bgcol: String? = null,
        @SerializedName("txtcol") val txtcol: String? = null,
        @SerializedName("text") val text: String? = null,
    )
}
