/*
 * Gson model of one benchmark entry: name, ticker, exchange and a numeric pair_id from JSON.
 */
package app.fairvalue.model

import com.google.gson.annotations.SerializedName

data class FairValueModelBenchmarksResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("ticker")
    val ticker: String,
    @SerializedName("exchange")
    val exchange: String,
    @SerializedName("pair_id")
    val pairId: Long,
)
