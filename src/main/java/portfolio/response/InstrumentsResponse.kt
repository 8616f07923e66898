/*
 * Gson model holding the list of pair attributes read from the pairs_attr key.
 */
package portfolio.response

import com.google.gson.annotations.SerializedName

data class InstrumentsResponse (
    @SerializedName("pairs_attr") val pairsAttr: List<InstrumentsPairsAttrResponse>
)
