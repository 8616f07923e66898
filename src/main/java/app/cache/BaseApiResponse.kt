package app.cache

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Envelope of the comments API responses: the payload under "data" and the status block under
 * "system".
 */
abstract class BaseApiResponse<T> : Serializable {

    @SerializedName("data")
    val data: T? = null

    @SerializedName("system")
    val systemData: SystemData? = null

    data class SystemData(
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("message")
        val message: String? = null
    ) : Serializable
}
