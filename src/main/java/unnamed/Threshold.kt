package unnamed

import com.squareup.moshi.Json

/**
 * Which side of the alert value fires it, as the alert requests and responses name it (threshold).
 */
enum class Threshold {
    @Json(name = "over") OVER,
    @Json(name = "under") UNDER,
}
