/*
 * Holds one optional string under the JSON key dummy, defaulting to null when absent.
 */
package unnamed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopGalroZaRequest(
    @Json(name = "dummy") val dummy:  String? = null,
)
