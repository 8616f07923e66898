/*
 * Two reactions that Moshi reads and writes as "like" or "dislike".
 */
package feedback2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class Reaction {
    @Json(name = "like") LIKE,
    @Json(name = "dislike") DISLIKE,
}
