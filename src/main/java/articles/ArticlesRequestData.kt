/*
 * Gson request body pairing an mmt_id with item id strings.
 */
package articles

import com.google.gson.annotations.SerializedName

data class ArticlesRequestData(
    @SerializedName("mmt_id") val mmtId: Int,
    @SerializedName("itemsIds") val itemsIds: List<String>
)
