/*
 * Identifies a benchmark instrument by name, ticker, exchange and instrument id, mapped from JSON
 * by Gson.
 */
package app.fairvalue5

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FairValueModelBenchmark(
    @SerializedName("name")
    val name: String,
    @SerializedName("ticker")
    val ticker: String,
    @SerializedName("exchange")
    val exchange: String,
    @SerializedName("instrumentId")
    val instrumentId: Long
) : Serializable
