/*
 * Lists the sector values a JSON string can map to. Each @Json name equals the constant's own
 * name, so the JSON text must match the enum name exactly. No generated adapter is requested.
 */
package unnamed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class GicsSector {
    @Json(name = "COMMUNICATION_SERVICES")
    COMMUNICATION_SERVICES,

    @Json(name = "CONSUMER_DISCRETIONARY")
    CONSUMER_DISCRETIONARY,

    @Json(name = "CONSUMER_STAPLES")
    CONSUMER_STAPLES,

    @Json(name = "ENERGY")
    ENERGY,

    @Json(name = "FINANCIALS")
    FINANCIALS,

    @Json(name = "HEALTHCARE")
    HEALTHCARE,

    @Json(name = "INDUSTRIALS")
    INDUSTRIALS,

    @Json(name = "INFORMATION_TECHNOLOGY")
    INFORMATION_TECHNOLOGY,

    @Json(name = "MATERIALS")
    MATERIALS,

    @Json(name = "REAL_ESTATE")
    REAL_ESTATE,

    @Json(name = "UTILITIES")
    UTILITIES
}
