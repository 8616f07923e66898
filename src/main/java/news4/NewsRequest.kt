/*
 * Gson model of a news response: BaseResponse carries a Data payload that lists NewsItem entries,
 * each mapped from JSON keys by SerializedName.
 */
package news4

import com.quaterex.investing.data.responses.BaseResponse
import com.google.gson.annotations.SerializedName

class NewsRequest : BaseResponse<NewsRequest.Data>() {

	data class Data(
		@SerializedName("news") val news: List<NewsItem>,
	)

	data class NewsItem(
		@SerializedName("dataID") val id: Long,
		@SerializedName("providerName") val providerName: String,
		@SerializedName("name") val name: String,
		@SerializedName("image") val image: String,
		@SerializedName("dateTimestamp") val dateTimestamp: Long,
		@SerializedName("link") val link: String?,
		@SerializedName("pro_article") val isProArticle: Boolean,
	)
}
