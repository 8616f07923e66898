package unnamed

import com.squareup.moshi.Json

/**
 * How often an instrument alert fires, as the alert responses name it (frequency).
 */
enum class Frequency {
    @Json(name = "once") ONCE,
    @Json(name = "recurring") RECURRING,
}
