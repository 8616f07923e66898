/*
 * Gson model where the base response wraps a list of screens, each carrying a nullable shared URL.
 */
package api.response

import app.cache.BaseApiResponse as BaseResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SharedCommentResponse : BaseResponse<List<SharedCommentResponse.SharedCommentScreen>>(), Serializable {
    /**
     * Here screen_data maps directly to SharedComment, with no inner wrapper level.
     */
    class SharedCommentScreen(
        @SerializedName("screen_ID")
        var screenId: String? = null,

        @SerializedName("screen_data")
        var screenData: SharedComment? = null,
    )

    data class SharedComment(
        @SerializedName("shared_url")
        val sharedUrl: String? = null
    )
}
