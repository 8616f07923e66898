/*
 * Declares the content tabs, each read and written by Moshi under a lowercase JSON name.
 */
package feed.tabs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ContentTab {
    @Json(name = "comments") COMMENTS, @Json(name = "analysis") ANALYSIS, @Json(name = "news") NEWS
}
