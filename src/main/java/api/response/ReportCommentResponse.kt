/*
 * Holds only the base response's SystemData block, read from the JSON key system.
 */
package api.response

import app.cache.BaseApiResponse as BaseResponse
import com.google.gson.annotations.SerializedName

data class ReportCommentResponse(
    @SerializedName("system")
    var system: BaseResponse.SystemData
)
