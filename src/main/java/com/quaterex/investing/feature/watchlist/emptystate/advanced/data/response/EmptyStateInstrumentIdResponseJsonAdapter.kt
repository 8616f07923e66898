/*
 * Converts EmptyStateInstrumentIdResponse to and from a JSON object with one key, pair_ID, and
 * leaves the number itself to a Long adapter got from Moshi. fromJson walks the object once, keeps
 * the last pair_ID it sees and skips other keys. It fails if the key was absent or null, and
 * toJson writes that single key back.
 */
package com.quaterex.investing.feature.watchlist.emptystate.advanced.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmptyStateInstrumentIdResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmptyStateInstrumentIdResponse>() {
    /**
     * selectName returns index 0 of these options for pair_ID and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pair_ID")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(EmptyStateInstrumentIdResponse)"

    override fun fromJson(reader: JsonReader): EmptyStateInstrumentIdResponse {
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "pair_ID", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The check comes after endObject, so an object like {"x":1} is read to its end and then
        // rejected for missing pair_ID.
        return EmptyStateInstrumentIdResponse(
                id ?: throw Util.missingProperty("id", "pair_ID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EmptyStateInstrumentIdResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pair_ID")
        longAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
