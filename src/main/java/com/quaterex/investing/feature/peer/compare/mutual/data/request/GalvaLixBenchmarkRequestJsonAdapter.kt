/*
 * Converts GalvaLixBenchmarkRequest to and from a JSON object whose only key is pair_id, and hands
 * the number itself to Moshi's Long adapter. Reading stores the value in a nullable local while it
 * walks the object, and builds the request only after endObject.
 */
package com.quaterex.investing.feature.peer.compare.mutual.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GalvaLixBenchmarkRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GalvaLixBenchmarkRequest>() {
    /**
     * selectName returns 0 for pair_id and -1 for any other key.
     */
    private val options: Options = Options.of("pair_id")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.java, emptySet(), "instrumentId")

    override fun fromJson(reader: JsonReader): GalvaLixBenchmarkRequest {
        var instrumentId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once, and a repeated pair_id keeps the last value
                // read.
                0 ->
                    instrumentId =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("instrumentId", "pair_id", reader)

                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the input do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If pair_id never appeared, building fails here with a missing-property error.
        return GalvaLixBenchmarkRequest(
            instrumentId =
                instrumentId
                    ?: throw Util.missingProperty("instrumentId", "pair_id", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GalvaLixBenchmarkRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pair_id")
        longAdapter.toJson(writer, value_.instrumentId)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(").append("GalvaLixBenchmarkRequest").append(')') }
}
