/*
 * Converts FairValueRequest to and from JSON with Moshi's streaming reader and writer, mapping the
 * single key pair_id onto instrumentId. Reading walks every name in the object and skips any key
 * other than pair_id along with its value. The request is built only after endObject, so a missing
 * pair_id fails instead of falling back to a default.
 */
package com.quaterex.investing.feature.fair.value.details.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FairValueRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FairValueRequest>() {
    /**
     * selectName returns index 0 of these options for pair_id and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pair_id")

    private val instrumentIdAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "instrumentId")

    override fun fromJson(reader: JsonReader): FairValueRequest {
        var instrumentId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected here rather than treated as absent; if pair_id appears
                // twice, the last value wins.
                0 -> instrumentId = instrumentIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentId", "pair_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FairValueRequest(
            instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: FairValueRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pair_id")
        instrumentIdAdapter.toJson(writer, value_.instrumentId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FairValueRequest)"
}
