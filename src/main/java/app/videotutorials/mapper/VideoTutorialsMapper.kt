/*
 * Builds the video tutorials gallery model from a list of video responses. It adds a localized
 * subtitle and description, makes a thumbnail URL from each YouTube ID, and formats each item's
 * duration and timestamp through the date formatter.
 */
package app.videotutorials.mapper

import app.core.TimeFormatter as DateFormatter
import app.video.gallery.VideoGalleryItemResponse
import common.experiments.StringResourceProvider
import java.util.concurrent.TimeUnit
import kotlinx.collections.immutable.toImmutableList
import video.gallery.model.VideoGalleryModel
import video.gallery.model.VideoItemModel

class VideoTutorialsMapper(
    private val metaDataHelper: StringResourceProvider,
    private val dateFormatter: DateFormatter,
) {
    /**
     * Seconds are turned into milliseconds before formatting, so a duration of 90 becomes 90000
     * ms. Item order is kept, and the list is made immutable.
     */
    fun map(response: List<VideoGalleryItemResponse>): VideoGalleryModel =
        VideoGalleryModel(
            subtitle = metaDataHelper.getStringByKey("video_tutorials_subtitle"),
            description = metaDataHelper.getStringByKey("video_tutorials_description"),
            videos = response.map { item ->
                // duration and timestamp come in seconds
                VideoItemModel(
                    title = item.title,
                    youtubeUrl = "https://img.youtube.com/vi/${item.youtubeId}/0.jpg",
                    youtubeId = item.youtubeId,
                    duration = dateFormatter.formatMinutesSeconds(TimeUnit.SECONDS.toMillis(item.duration)),
                    timestamp = dateFormatter.formatWithOptionalLocale(TimeUnit.SECONDS.toMillis(item.timestamp), "yyyy-MM-dd HH:mm"),
                )
            }.toImmutableList(),
        )
}
