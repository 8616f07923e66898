/*
 * Reads and writes one ScorecardResponse.Metric, the link between the top-level list and the two
 * leaf types. fromJson passes the JSON key metric to a MetricInfo adapter, which fills the info
 * property, and passes the history array to a list-of-MetricHistory adapter. Both delegates are
 * resolved from the given Moshi instance when this adapter is built. toJson reverses the mapping
 * with the same delegates.
 */
package com.quaterex.investing.feature.financial.health.scorecard.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class ScorecardResponse_MetricJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScorecardResponse.Metric>() {
    /**
     * Index 0 is the JSON key metric, which fills info; index 1 is history.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("metric", "history")

    private val infoAdapter: JsonAdapter<ScorecardResponse.MetricInfo> =
        moshi.adapter(
            ScorecardResponse.MetricInfo::class.java,
            emptySet(),
            "info",
        )

    /**
     * Element decoding, including the rejection of incomplete entries, is left to the
     * MetricHistory adapter that Moshi supplies. An empty array yields an empty list.
     */
    private val historyAdapter: JsonAdapter<List<ScorecardResponse.MetricHistory>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ScorecardResponse.MetricHistory::class.java,
            ),
            emptySet(),
            "history",
        )

    /**
     * Example: {"history":[],"metric":{...}} yields indices 1 then 0 and returns a Metric with an
     * empty history.
     */
    override fun fromJson(reader: JsonReader): ScorecardResponse.Metric {
        var info: ScorecardResponse.MetricInfo? = null
        var history: List<ScorecardResponse.MetricHistory>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    info =
                        infoAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "info",
                            "metric",
                            reader,
                        )
                1 ->
                    history =
                        historyAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "history",
                            "history",
                            reader,
                        )
                -1 -> {
                    // Unknown keys are skipped along with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required, so a metric object without history fails here even though info
        // was read.
        return ScorecardResponse.Metric(
            info = info ?: throw missingProperty("info", "metric", reader),
            history = history ?: throw missingProperty("history", "history", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ScorecardResponse.Metric?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The info property goes out under the key metric, which is the key fromJson expects.
        writer.beginObject()
        writer.name("metric")
        infoAdapter.toJson(
            writer,
            value.info,
        )
        writer.name("history")
        historyAdapter.toJson(
            writer,
            value.history,
        )
        writer.endObject()
    }

    /**
     * Returns a fixed label naming Metric, which identifies this adapter when it is printed.
     */
    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(")
        append("ScorecardResponse.Metric")
        append(")")
    }
}
