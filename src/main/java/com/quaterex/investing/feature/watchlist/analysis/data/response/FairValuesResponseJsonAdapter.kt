/*
 * Reads and writes the FairValuesResponse wrapper object and hands the fair_values array to a list
 * adapter obtained from Moshi for List<FairValue>. That list adapter in turn resolves the
 * per-entry adapter. The single key is required and may not be null; any other keys are skipped.
 */
package com.quaterex.investing.feature.watchlist.analysis.data.response

import com.squareup.moshi.internal.Util
import com.quaterex.investing.feature.watchlist.analysis.data.response.FairValuesResponse.FairValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FairValuesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FairValuesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fair_values")

    /**
     * Requested with a parameterized List<FairValue> type so Moshi supplies a collection adapter
     * whose elements go through the FairValue adapter.
     */
    private val listOfFairValueAdapter: JsonAdapter<List<FairValue>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FairValue::class.java), emptySet(), "fairValues")

    override fun toString(): String = "GeneratedJsonAdapter(FairValuesResponse)"

    override fun fromJson(reader: JsonReader): FairValuesResponse {
        reader.beginObject()
        var fairValues: List<FairValue>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    fairValues = listOfFairValueAdapter.fromJson(reader)
                    if (fairValues == null) {
                        throw Util.unexpectedNull("fairValues", "fair_values", reader)
                    }
                }
            }
        }
        reader.endObject()
        // An absent fair_values key reaches here with fairValues still null and fails with
        // missingProperty; an explicit null already failed inside the loop.
        return FairValuesResponse(
            fairValues ?: throw Util.missingProperty("fairValues", "fair_values", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FairValuesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("fair_values")
        listOfFairValueAdapter.toJson(writer, value_.fairValues)
        writer.endObject()
    }
}
