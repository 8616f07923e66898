/*
 * Reads and writes UpdateWatchlistInstrumentsResponse with Moshi's streaming reader and writer,
 * and hands the nested system object to whatever adapter the Moshi instance supplies for System.
 * fromJson scans the object's keys once, keeps system and skips every other key, and toJson writes
 * that single key back. Because system is nullable, a missing or null system yields a response
 * with system = null instead of an error.
 */
package com.quaterex.investing.features.watchlist.edit.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UpdateWatchlistInstrumentsResponseJsonAdapter(
        moshi: Moshi,
): JsonAdapter<UpdateWatchlistInstrumentsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("system")
    private val systemAdapter: JsonAdapter<UpdateWatchlistInstrumentsResponse.System?> =
            moshi.adapter(UpdateWatchlistInstrumentsResponse.System::class.java, emptySet<Annotation>(),
            "system")
    override fun toString(): String = buildString(56) { append("GeneratedJsonAdapter(",
            "UpdateWatchlistInstrumentsResponse", ")") }
    /**
     * Example: decoding {"system":{...},"extra":1} stores the decoded system and drops extra; if
     * system appears twice, the last value wins, since each match overwrites the variable.
     */
    override fun fromJson(reader: JsonReader): UpdateWatchlistInstrumentsResponse {
        var system: UpdateWatchlistInstrumentsResponse.System? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> system = systemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader is left just past this object.
        reader.endObject()
        return UpdateWatchlistInstrumentsResponse(
            system = system
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateWatchlistInstrumentsResponse?) {
        // A null value is refused instead of being written as JSON null; a nullable slot must use
        // this adapter's nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("system")
        systemAdapter.toJson(writer, value.system)
        writer.endObject()
    }
}
