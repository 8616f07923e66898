/*
 * Reads and writes UpdateWatchlistInstrumentsResponse JSON by hand and hands the nested system
 * object to an adapter obtained from Moshi. Parsing matches keys against a prebuilt options table
 * and keeps only system, discarding every other key. A missing or null system yields a response
 * whose system is null.
 */
package com.quaterex.investing.feature.watchlistedit.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateWatchlistInstrumentsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateWatchlistInstrumentsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("system")

    private val systemAdapter: JsonAdapter<UpdateWatchlistInstrumentsResponse.System?> =
        moshi.adapter(UpdateWatchlistInstrumentsResponse.System::class.java, emptySet(), "system")

    override fun fromJson(reader: JsonReader): UpdateWatchlistInstrumentsResponse {
        var system: UpdateWatchlistInstrumentsResponse.System? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for an unknown key. Skipping
            // both the name and its value keeps the reader positioned on the next key.
            when (reader.selectName(options)) {
                0 -> system = systemAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return UpdateWatchlistInstrumentsResponse(system = system)
    }

    override fun toJson(writer: JsonWriter, value_: UpdateWatchlistInstrumentsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("system")
        systemAdapter.toJson(writer, value_.system)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateWatchlistInstrumentsResponse)"
}
