/*
 * Gson model for the dfp_key_value object: the short JSON keys already_l and b1 to b4 map onto
 * named string fields, each null when the key is absent.
 */
package dfp2

import com.google.gson.annotations.SerializedName

data class DFPKeyValueData(
    @SerializedName("already_l") val alreadyLead: String?,
    @SerializedName("b1") val plus500: String?,
    @SerializedName("b2") val currency: String?,
    @SerializedName("b3") val compass: String?,
    @SerializedName("b4") val markets: String?
)
