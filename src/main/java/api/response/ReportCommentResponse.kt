package api.response

import com.quaterex.investing.data.responses.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The response carries only the system block and no payload.
 */
data class ReportCommentResponse(
    @SerializedName("system")
    var system: BaseResponse.SystemData
)
