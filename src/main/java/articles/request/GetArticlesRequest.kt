/*
 * A Gson request body pairing an mmt_id with the item IDs of the wanted articles.
 */
package articles.request

import com.google.gson.annotations.SerializedName

data class GetArticlesRequest(
    @SerializedName("mmt_id")
    val mmtId: Int,

    @SerializedName("itemsIds")
    val itemsIds: List<String>
)
