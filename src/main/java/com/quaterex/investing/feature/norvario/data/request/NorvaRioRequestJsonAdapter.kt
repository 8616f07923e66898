/*
 * Converts NorvaRioRequest to and from a JSON object with a single pair_id number. Reading walks
 * the object key by key, keeps the last pair_id seen, skips any other key, and fails if pair_id is
 * null or absent. Writing emits only pair_id and refuses a null request.
 */
package com.quaterex.investing.feature.norvario.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NorvaRioRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NorvaRioRequest>() {
    /**
     * Index 0 in fromJson is the branch selected for pair_id.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pair_id")

    private val instrumentIdAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "instrumentId")

    override fun toString(): String = "GeneratedJsonAdapter(${"NorvaRioRequest"})"

    override fun fromJson(reader: JsonReader): NorvaRioRequest {
        var instrumentId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // pair_id
                    instrumentId = instrumentIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentId", "pair_id", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then its value leaves the reader positioned on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body such as {"other":1} ends with instrumentId still null, so this throws instead of
        // building a request.
        return NorvaRioRequest(instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value_: NorvaRioRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pair_id")
        instrumentIdAdapter.toJson(writer, value_.instrumentId)
        writer.endObject()
    }
}
