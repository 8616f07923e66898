/*
 * A screen's payload: a status string plus its news items under "news".
 */
package news.widget.data

import com.google.gson.annotations.SerializedName

data class AlvoTecItemResponse(
    @SerializedName("status")
    val status: String,
    @SerializedName("news")
    val data: List<AlvoTecItemDataResponse>,
)
