/*
 * Gson request body with an action, content type, portfolio ID, page number and set_partial value,
 * with each JSON key fixed by SerializedName.
 */
package watchlist.request

import com.google.gson.annotations.SerializedName

data class ValreTraRequest(

	@SerializedName("action")
	val action: String,

	@SerializedName("content_type")
	val contentType: String,

	@SerializedName("portfolioid")
	val portfolioId: Long,

	@SerializedName("page")
	val page: Int,

	@SerializedName("set_partial")
	val setPartial: String

)
