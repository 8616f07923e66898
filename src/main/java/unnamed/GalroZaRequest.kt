/*
 * Combines a GalroZaPageRequest and a GalroZaFiltersRequest under the JSON keys page and filters.
 */
package unnamed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalroZaRequest(
  @Json(name = "page")
  val page: GalroZaPageRequest,
  @Json(name = "filters")
  val filters: GalroZaFiltersRequest,
)
