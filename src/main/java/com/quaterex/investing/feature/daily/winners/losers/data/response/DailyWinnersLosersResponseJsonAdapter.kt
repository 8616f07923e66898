/*
 * Reads and writes DailyWinnersLosersResponse as a JSON object through Moshi. fromJson walks the
 * object's keys and hands the "data" array to a list adapter obtained from the Moshi instance. It
 * skips every other key. toJson writes only that single key back. A null or absent "data" fails
 * parsing instead of yielding an empty response.
 */
package com.quaterex.investing.feature.daily.winners.losers.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DailyWinnersLosersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DailyWinnersLosersResponse>() {
    /**
     * This is a pre-encoded key table: selectName returns 0 for "data" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<DailyWinnersLosersData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DailyWinnersLosersData::class.java), setOf(), "data")

    override fun fromJson(reader: JsonReader): DailyWinnersLosersResponse {
        var data_: List<DailyWinnersLosersData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    data_ =
                        dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "data_",
                            "data",
                            reader,
                        )
                -1 -> {
                    // Unknown keys are consumed together with their values so the loop stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DailyWinnersLosersResponse(
            data_ ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DailyWinnersLosersResponse?) {
        // Writing a nullable value needs the nullSafe wrapper, because this adapter itself rejects
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DailyWinnersLosersResponse)"
}
