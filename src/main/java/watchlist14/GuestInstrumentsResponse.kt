/*
 * Holds two optional lists from one reply, per-pair data and per-pair attributes, kept apart.
 */
package watchlist14

import com.google.gson.annotations.SerializedName

data class GuestInstrumentsResponse(
    @SerializedName("pairs_additional") val pairsData: List<WatchlistPairDataResponse2>?,
    @SerializedName("pairs_attr") val pairsAttributes: List<WatchlistPairAttributesResponse2>?
)
