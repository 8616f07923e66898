/*
 * Converts KeyStatisticsResponse, a wrapper holding a required metrics list, to and from JSON.
 * fromJson reads the metrics array through a list adapter obtained from Moshi, ignores other names
 * and constructs the response after the object ends. toJson writes the single metrics name. Each
 * list element is converted by the adapter Moshi supplies for KeyStatisticsResponse.Metric.
 */
package com.quaterex.investing.feature.keystatistics.stats.data.response

import com.quaterex.investing.feature.keystatistics.stats.data.response.KeyStatisticsResponse.Metric
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KeyStatisticsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KeyStatisticsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("metrics")

    /**
     * Built once for List<KeyStatisticsResponse.Metric>; the imported Metric here is that nested
     * class, not InstrumentResponse.Metric.
     */
    private val metricsAdapter: JsonAdapter<List<Metric>> = moshi.adapter<List<Metric>>(Types.newParameterizedType(List::class.java,
        Metric::class.java), emptySet(), "metrics")

    override fun fromJson(reader: JsonReader): KeyStatisticsResponse {
        var metrics: List<Metric>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null list fails, while [] yields an empty list.
                    metrics = metricsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metrics", "metrics",
                        reader)
                }
                -1 -> {
                    // Unknown names are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing metrics name fails only after endObject.
        return KeyStatisticsResponse(
            metrics = metrics ?: throw Util.missingProperty("metrics", "metrics", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value: KeyStatisticsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("metrics")
        metricsAdapter.toJson(writer, value.metrics)
        writer.endObject()
    }

    /**
     * A capacity of 43 is the exact length of the text.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("KeyStatisticsResponse").append(')') }
}
