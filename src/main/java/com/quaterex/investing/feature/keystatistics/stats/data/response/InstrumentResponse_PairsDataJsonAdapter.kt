/*
 * Reads and writes InstrumentResponse.PairsData, whose only property metrics is stored under the
 * JSON name overview_table. fromJson walks the object, hands the array to a list adapter and
 * builds PairsData after endObject. toJson writes the single name and delegates the list. Each
 * element is converted by whatever adapter the Moshi instance supplies for
 * InstrumentResponse.Metric.
 */
package com.quaterex.investing.feature.keystatistics.stats.data.response

import com.quaterex.investing.feature.keystatistics.stats.data.response.InstrumentResponse.Metric
import com.quaterex.investing.feature.keystatistics.stats.data.response.InstrumentResponse.PairsData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InstrumentResponse_PairsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PairsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("overview_table")

    /**
     * The parameterized type List<Metric> makes Moshi supply a collection adapter that runs the
     * element adapter over each array entry.
     */
    private val metricsAdapter: JsonAdapter<List<Metric>> = moshi.adapter<List<Metric>>(Types.newParameterizedType(List::class.java,
        Metric::class.java), emptySet(), "metrics")

    override fun fromJson(reader: JsonReader): PairsData {
        var metrics: List<Metric>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null array fails here, while an empty array [] is accepted and gives an
                    // empty list.
                    metrics = metricsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metrics",
                        "overview_table", reader)
                }
                -1 -> {
                    // Any name other than overview_table is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing overview_table fails only after the object has been read completely.
        return PairsData(
            metrics = metrics ?: throw Util.missingProperty("metrics", "overview_table", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value: PairsData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("overview_table")
        metricsAdapter.toJson(writer, value.metrics)
        writer.endObject()
    }

    /**
     * A capacity of 50 matches the length of the text.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("InstrumentResponse.PairsData").append(')') }
}
