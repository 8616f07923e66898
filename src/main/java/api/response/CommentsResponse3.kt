/*
 * Gson model for a comments response. The base response is typed with a list of screens. Each
 * screen's data holds one comments payload, which carries metadata and the list of comments.
 */
package api.response

import app.cache.BaseApiResponse as BaseResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CommentsResponse3 : BaseResponse<List<CommentsResponse3.CommentsScreen>>(), Serializable {

    class CommentsScreen(
        @SerializedName("screen_ID")
        var screenId: String? = null,

        @SerializedName("screen_data")
        var screenData: CommentsScreenData? = null,
    )

    class CommentsScreenData {

        @SerializedName("comments")
        var comments: CommentsPayload? = null
    }

    class CommentsPayload {

        @SerializedName("type")
        var type: String? = null

        @SerializedName("comment_ID")
        var commentId: String? = null

        @SerializedName("commentStatus")
        var commentStatus: String? = null

        /**
         * The count arrives as a nullable string, so callers must parse it before doing any
         * arithmetic.
         */
        @SerializedName("totalComments")
        var totalComments: String? = null

        @SerializedName("data")
        var data: List<CommentResponse>? = null
    }
}
