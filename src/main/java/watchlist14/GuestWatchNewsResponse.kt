/*
 * Wraps the list found under the "news" key, which is declared non-null.
 */
package watchlist14

import com.google.gson.annotations.SerializedName

data class GuestWatchNewsResponse(
    @SerializedName("news") val news: List<ValreTra>
)
