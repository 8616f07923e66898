/*
 * Gson-mapped instrument entry holding its id, symbol and type string from JSON.
 */
package app.instruments.data

import com.google.gson.annotations.SerializedName

data class InstrumentItemResponse(@SerializedName("id") val id: Long,
                                  @SerializedName("symbol") val symbol: String,
                                  @SerializedName("type") val type: String)
