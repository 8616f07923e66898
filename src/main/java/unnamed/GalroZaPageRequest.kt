/*
 * Holds paging for a GalroZaRequest: a page size and an optional start cursor.
 */
package unnamed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalroZaPageRequest(
  @Json(name = "page_size")
  val size: Long,
  @Json(name = "start_cursor")
  val cursor: String?,
)
