/*
 * Gson model of one pair's attributes: its dfp section string and its pair type string.
 */
package portfolio.response

import com.google.gson.annotations.SerializedName

data class InstrumentsPairsAttrResponse(
    @SerializedName("dfp_Section") val dfpSection: String,
    @SerializedName("pair_type") val pairType: String
)
