/*
 * Reads and writes KeyStatisticResponse JSON, which holds one required metrics array. Each element
 * goes through a Metric adapter fetched from Moshi at construction. fromJson scans every key,
 * keeps only metrics, skips the rest, and checks that metrics was present after endObject.
 */
package com.quaterex.investing.feature.keystatistics.advanced.data.response

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class KeyStatisticResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KeyStatisticResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("metrics")
    private val metricListAdapter: JsonAdapter<List<Metric>> = moshi.adapter(Types.newParameterizedType(List::class.java, Metric::class.javaObjectType), emptySet(), "metrics")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("KeyStatisticResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): KeyStatisticResponse {
        var metrics: List<Metric>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for metrics and -1 for any other key. An empty object leaves
            // metrics null, which ends in missingProperty.
            when (reader.selectName(options)) {
                // An explicit "metrics": null throws here, while "metrics": [] is accepted and
                // yields an empty list.
                0 -> metrics = metricListAdapter.fromJson(reader) ?: throw unexpectedNull("metrics", "metrics", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return KeyStatisticResponse(
            metrics = metrics ?: throw missingProperty("metrics", "metrics", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: KeyStatisticResponse?) {
        // A null value is refused rather than written as JSON null. Callers that need null output
        // must use a nullSafe wrapper, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("metrics")
        metricListAdapter.toJson(writer, value.metrics)
        writer.endObject()
    }
}
