/*
 * Reads a block-user reply that holds only a "system" object.
 */
package api.response

import app.cache.BaseApiResponse
import com.google.gson.annotations.SerializedName

data class BlockUserCommentsResponse(
        @SerializedName("system")
        val system: BaseApiResponse.SystemData
)
