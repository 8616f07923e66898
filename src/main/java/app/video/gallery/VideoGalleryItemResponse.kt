/*
 * Gson model for one video gallery entry; the JSON upload_date key maps onto the timestamp
 * property.
 */
package app.video.gallery

import com.google.gson.annotations.SerializedName

data class VideoGalleryItemResponse(
    @SerializedName("title")
    var title: String,

    @SerializedName("youtube_id")
    var youtubeId: String,

    @SerializedName("upload_date")
    var timestamp: Long,

    @SerializedName("duration")
    var duration: Long,
)
