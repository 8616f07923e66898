/*
 * Converts between JSON and ScorecardResponse with Moshi's streaming reader and writer. Reading
 * walks the top-level object key by key and hands the metrics array to a list adapter obtained
 * from the Moshi instance. That list adapter decodes each element with whatever adapter Moshi
 * holds for Metric. The result is built only after the object closes, and writing emits the same
 * single key.
 */
package com.quaterex.investing.feature.financial.health.scorecard.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ScorecardResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScorecardResponse>() {
    /**
     * The reader recognises only this one key, at index 0; selectName returns that index on a
     * match and -1 otherwise.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("metrics")

    /**
     * Resolved once, in the constructor, from the passed Moshi, so an adapter for Metric must be
     * obtainable there when this adapter is created.
     */
    private val metricsAdapter: JsonAdapter<List<ScorecardResponse.Metric>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ScorecardResponse.Metric::class.java,
            ),
            emptySet(),
            "metrics",
        )

    override fun fromJson(reader: JsonReader): ScorecardResponse {
        var metrics: List<ScorecardResponse.Metric>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Key order in the input does not matter, and a repeated metrics key overwrites the
            // earlier list.
            when (reader.selectName(options)) {
                0 ->
                    metrics =
                        metricsAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "metrics",
                            "metrics",
                            reader,
                        )
                -1 -> {
                    // On -1 the unmatched name is still pending, so it is consumed before its
                    // value is skipped; for example, {"metrics":[],"extra":1} ignores extra and
                    // keeps the empty list.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing metrics key, including an empty object {}, throws a JsonDataException naming
        // the path instead of producing an empty list.
        return ScorecardResponse(
            metrics = metrics ?: throw missingProperty("metrics", "metrics", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ScorecardResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("metrics")
        metricsAdapter.toJson(
            writer,
            value.metrics,
        )
        writer.endObject()
    }

    /**
     * Returns a fixed label naming ScorecardResponse, which identifies this adapter when it is
     * printed.
     */
    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("ScorecardResponse")
        append(")")
    }
}
