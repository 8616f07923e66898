/*
 * Converts a ProTip to and from a JSON object with keys "brief", "locked", "sentiment" and
 * "metric", mapped to text, isLocked, sentiment and metric. Each value goes through its own
 * adapter from Moshi: metric uses the Metric adapter, and sentiment uses whatever adapter Moshi
 * supplies for the Sentiment type. fromJson collects values in nullable locals in whatever order
 * the keys arrive. It builds the ProTip only after the object closes, so all four keys are
 * required and none may be null.
 */
package com.quaterex.investing.feature.norvario.details.data.response

import com.quaterex.investing.feature.norvario.data.response.NorvaRioResponse.Sentiment
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class NorvaRioResponse_ProTipJsonAdapter(moshi: Moshi) : JsonAdapter<NorvaRioResponse.ProTip>() {
    /**
     * The order here fixes the indices matched in fromJson: 0 is brief, 1 is locked, 2 is
     * sentiment and 3 is metric. Reordering this list without changing the when branches would put
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("brief", "locked", "sentiment", "metric")

    private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    private val isLockedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isLocked")

    private val sentimentAdapter: JsonAdapter<Sentiment> = moshi.adapter(Sentiment::class.java, emptySet(), "sentiment")

    private val metricAdapter: JsonAdapter<NorvaRioResponse.Metric> = moshi.adapter(NorvaRioResponse.Metric::class.java, emptySet(), "metric")

    override fun fromJson(reader: JsonReader): NorvaRioResponse.ProTip {
        var text: String? = null
        var isLocked: Boolean? = null
        var sentiment: Sentiment? = null
        var metric: NorvaRioResponse.Metric? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "brief", reader)
                1 -> isLocked = isLockedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLocked", "locked", reader)
                2 -> sentiment = sentimentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sentiment", "sentiment", reader)
                3 -> metric = metricAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metric", "metric", reader)
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are checked in declaration order, so input with none of the four reports
        // "text" first. A key that is present but null fails earlier, inside the loop.
        return NorvaRioResponse.ProTip(
            text = text ?: throw Util.missingProperty("text", "brief", reader),
            isLocked = isLocked ?: throw Util.missingProperty("isLocked", "locked", reader),
            sentiment = sentiment ?: throw Util.missingProperty("sentiment", "sentiment", reader),
            metric = metric ?: throw Util.missingProperty("metric", "metric", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NorvaRioResponse.ProTip?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brief")
        textAdapter.toJson(writer, value.text)
        writer.name("locked")
        isLockedAdapter.toJson(writer, value.isLocked)
        writer.name("sentiment")
        sentimentAdapter.toJson(writer, value.sentiment)
        writer.name("metric")
        metricAdapter.toJson(writer, value.metric)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NorvaRioResponse.ProTip)"
}
