/*
 * Holds two floats under the JSON keys min and max; neither has a default, so both must be
 * present.
 */
package unnamed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalroZaFilterRangeRequest(
  @Json(name = "min") val min: Float,
  @Json(name = "max") val max: Float,
)
