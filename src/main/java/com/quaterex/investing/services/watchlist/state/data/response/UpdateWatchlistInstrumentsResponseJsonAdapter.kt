/*
 * Reads and writes the watchlist update response as a JSON object with one system field. The
 * System adapter for that field comes from the Moshi instance at construction. Reading walks the
 * object's names, keeps the last system value seen, skips unknown names, and fails if system is
 * null or never appears. Writing needs a non-null value and always emits the system field.
 */
package com.quaterex.investing.services.watchlist.state.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class UpdateWatchlistInstrumentsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateWatchlistInstrumentsResponse>() {

    /**
     * selectName returns index 0 when the name is system and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("system")

    private val systemAdapter: JsonAdapter<UpdateWatchlistInstrumentsResponse.System> =
        moshi.adapter<UpdateWatchlistInstrumentsResponse.System>(
            UpdateWatchlistInstrumentsResponse.System::class.java, emptySet(), "system"
        )

    override fun fromJson(reader: JsonReader): UpdateWatchlistInstrumentsResponse {
        reader.beginObject()
        var system: UpdateWatchlistInstrumentsResponse.System? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated system key overwrites the earlier value, and an explicit JSON null
                // throws instead of being kept.
                0 -> system = systemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("system", "system", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A missing system throws only after endObject, so by then the reader has already passed
        // the closing brace.
        return UpdateWatchlistInstrumentsResponse(
            system = system ?: throw Util.missingProperty("system", "system", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateWatchlistInstrumentsResponse?) {
        // A null value fails here before anything is written, so the writer never holds a
        // half-open object.
        val nonNullValue = checkNotNull(value) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }
        writer.beginObject()
        writer.name("system")
        systemAdapter.toJson(writer, nonNullValue.system)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateWatchlistInstrumentsResponse)"
}
