/*
 * Reads and writes GalvaLixBenchmarkRequest as a JSON object with one required pair_id number,
 * using a Moshi Long adapter. Unknown keys are skipped, and the request is built only after the
 * object closes.
 */
package com.quaterex.investing.feature.peer.compare.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GalvaLixBenchmarkRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GalvaLixBenchmarkRequest>() {
    private val options = JsonReader.Options.of("pair_id")

    /**
     * Looked up once per adapter instance and reused for both reading and writing the id.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "instrumentId"
    )

    override fun fromJson(reader: JsonReader): GalvaLixBenchmarkRequest {
        var instrumentId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null for pair_id throws; if the key repeats, the last value is
                    // kept.
                    instrumentId = longAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("instrumentId", "pair_id", reader)
                }
            }
        }
        reader.endObject()
        // No value here means pair_id never appeared, so missingProperty throws instead of a
        // request being built.
        return GalvaLixBenchmarkRequest(instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: GalvaLixBenchmarkRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pair_id")
        longAdapter.toJson(writer, value_.instrumentId)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(49) {
            append("GeneratedJsonAdapter(")
            append("GalvaLixBenchmarkRequest")
            append(')')
        }
    }
}
