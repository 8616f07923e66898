/*
 * Reads and writes NorvaRioResponse.ProTip, mapping the JSON keys brief, sentiment and metric to
 * text, sentiment and metric. Each value goes to its own Moshi adapter: text to the String
 * adapter, the label to the enum adapter and the nested object to whatever Metric adapter Moshi
 * returns. fromJson accepts the keys in any order, then checks that all three arrived, in
 * constructor order. toJson always writes them as brief, sentiment, metric.
 */
package com.quaterex.investing.feature.instrument.overview.pro.tips.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NorvaRioResponse_ProTipJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NorvaRioResponse.ProTip>() {
    /**
     * selectName returns brief as 0, sentiment as 1 and metric as 2; reordering this list without
     * changing the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brief", "sentiment", "metric")

    private val textAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "text")

    private val sentimentAdapter: JsonAdapter<NorvaRioResponse.Sentiment2> = moshi.adapter<NorvaRioResponse.Sentiment2>(NorvaRioResponse.Sentiment2::class.java, emptySet(), "sentiment")

    private val metricAdapter: JsonAdapter<NorvaRioResponse.Metric> = moshi.adapter<NorvaRioResponse.Metric>(NorvaRioResponse.Metric::class.java, emptySet(), "metric")

    override fun fromJson(reader: JsonReader): NorvaRioResponse.ProTip {
        // All three start null, so the final checks can tell a missing key from one that was read.
        var text: String? = null
        var sentiment: NorvaRioResponse.Sentiment2? = null
        var metric: NorvaRioResponse.Metric? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "brief", reader)
                // A label other than WIN, WARN or WOE raises an error inside the enum adapter
                // before this null check is reached.
                1 -> sentiment = sentimentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sentiment", "sentiment", reader)
                2 -> metric = metricAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metric", "metric", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"brief":"x","metric":{"slug":"s"}} the sentiment check throws; only the first
        // missing field, in argument order, is reported.
        return NorvaRioResponse.ProTip(
            text ?: throw Util.missingProperty("text", "brief", reader),
            sentiment ?: throw Util.missingProperty("sentiment", "sentiment", reader),
            metric ?: throw Util.missingProperty("metric", "metric", reader)
        )
    }

    /**
     * Null input throws; wrapping this adapter with nullSafe writes JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: NorvaRioResponse.ProTip?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("brief")
        textAdapter.toJson(writer, value_.text)
        writer.name("sentiment")
        sentimentAdapter.toJson(writer, value_.sentiment)
        writer.name("metric")
        metricAdapter.toJson(writer, value_.metric)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("NorvaRioResponse.ProTip").append(')')
    }
}
