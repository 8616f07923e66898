/*
 * Converts GalvaLixMetricsResponse to and from JSON with Moshi's streaming API. fromJson reads the
 * single "metrics" key through a nested List<String> adapter and skips any other key. It builds
 * the object only after the whole JSON object is read. Both a null value and a missing key raise
 * errors, because the list is required and non-null.
 */
package com.quaterex.investing.feature.peer.compare.metric.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class GalvaLixMetricsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GalvaLixMetricsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("metrics")

    private val metricsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "metrics",
        )

    override fun toString(): String = "GeneratedJsonAdapter(GalvaLixMetricsResponse)"

    override fun fromJson(reader: JsonReader): GalvaLixMetricsResponse {
        var metrics: List<String>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null list fails immediately; if "metrics" appears twice, the last value
                    // wins.
                    metrics = metricsAdapter.fromJson(reader)
                        ?: throw unexpectedNull("metrics", "metrics", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Reaching here with metrics still null means the key was absent, so missingProperty is
        // thrown.
        return GalvaLixMetricsResponse(
            metrics = metrics ?: throw missingProperty("metrics", "metrics", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: GalvaLixMetricsResponse?) {
        // Null cannot be written as an object, so callers must wrap the adapter in nullSafe() to
        // write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("metrics")
            metricsAdapter.toJson(writer, value.metrics)
            writer.endObject()
        }
    }
}
