/*
 * Gson-mapped wrapper holding the JSON instruments array as instrument entries.
 */
package app.instruments.data

import com.google.gson.annotations.SerializedName

data class InstrumentResponse(@SerializedName("instruments") val instruments: List<InstrumentItemResponse>)
