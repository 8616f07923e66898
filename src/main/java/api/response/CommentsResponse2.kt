/*
 * Types the comments API response as a BaseApiResponse whose payload is a list of CommentData
 * screens. Each screen leads through screen_data and comments to a CommentContainer, whose data
 * list holds the CommentResponse items.
 */
package api.response

import com.google.gson.annotations.SerializedName
import app.cache.BaseApiResponse
import java.io.Serializable

class CommentsResponse2 : BaseApiResponse<List<CommentsResponse2.CommentData>>(), Serializable {

	data class CommentData(
			@SerializedName("screen_ID")
			private val screenId: String? = null,
			@SerializedName("screen_data")
			val screenData: CommentScreenData? = null
	)

	data class CommentScreenData(
			@SerializedName("comments")
			val comments: CommentContainer? = null
	)

	/**
	 * Type, the IDs and totalComments are private, so outside code can read only commentStatus and
	 * data.
	 */
	data class CommentContainer(
			@SerializedName("type")
			private val type: String? = null,
			@SerializedName("comment_ID")
			private val commentId: String? = null,
			@SerializedName("contentID")
			private val contentId: String? = null,
			@SerializedName("commentStatus")
			val commentStatus: String? = null,
			@SerializedName("totalComments")
			private val totalComments: String? = null,
			@SerializedName("data")
			val data: List<CommentResponse>? = null
	)
}
