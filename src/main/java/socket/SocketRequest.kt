package socket

import com.google.gson.annotations.SerializedName

/**
 * [SocketRequest] to object for socket api dto addition fields data and udid
 */
data class SocketRequest(
    @SerializedName("_event")
    val eventName: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: String? = null,
    @SerializedName("udid")
    val udid: String? = null
)
