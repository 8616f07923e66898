/*
 * Reads and writes InstrumentIdResponse as a JSON object with a single pair_ID field, passing the
 * number itself to Moshi's Long adapter.
 */
package com.quaterex.investing.feature.markets.mutual.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstrumentIdResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentIdResponse>() {
    /**
     * selectName returns 0 for pair_ID and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pair_ID")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): InstrumentIdResponse {
        var id: Long? = null
        reader.beginObject()
        // Keys other than pair_ID are skipped, so extra fields never fail parsing; if pair_ID
        // repeats, the last value is kept.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null, as in {"pair_ID": null}, throws here rather than being stored.
                0 -> id =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "pair_ID", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without pair_ID, such as {}, leaves id null and throws here.
        return InstrumentIdResponse(
            id = id ?: throw Util.missingProperty("id", "pair_ID", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstrumentIdResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pair_ID")
        longAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InstrumentIdResponse)"
}
