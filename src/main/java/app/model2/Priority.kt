/*
 * Priority levels, each serialized by Moshi under its own constant name, with no generated
 * adapter.
 */
package app.model2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class Priority {
    @Json(name = "HIGH")
    HIGH,

    @Json(name = "MEDIUM")
    MEDIUM,

    @Json(name = "LOW")
    LOW,

    @Json(name = "UNKNOWN")
    UNKNOWN,
}
