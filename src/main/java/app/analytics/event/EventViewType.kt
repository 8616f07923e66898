/*
 * Enumerates the two view kinds, serialized by Moshi as snake_case JSON names.
 */
package app.analytics.event

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class EventViewType {
  @Json(name = "web_view") WEB_VIEW,
  @Json(name = "screen_view") SCREEN_VIEW,
}
