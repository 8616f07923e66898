/*
 * Converts between Chart and a JSON object whose required keys "quarterly" and "annual" each hold
 * a ChartData, read through an adapter resolved from Moshi. Unknown keys are skipped, while absent
 * or null period keys throw JsonDataException. The two periods are always written in the same
 * order.
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChartJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Chart>() {
    /**
     * Index 0 is quarterly and 1 is annual, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("quarterly", "annual")

    /**
     * A single ChartData adapter reads and writes both periods.
     */
    private val chartDataAdapter: JsonAdapter<ChartData> =
        moshi.adapter(ChartData::class.java, emptySet(), "quarterly")

    override fun fromJson(reader: JsonReader): Chart {
        var quarterly: ChartData? = null
        var annual: ChartData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name is neither key. The name is left unread, so skipName and then
            // skipValue drop the whole pair.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A later duplicate "quarterly" replaces the earlier one. A JSON null throws
                    // with the reader's path.
                    quarterly =
                        chartDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("quarterly", "quarterly", reader)
                }
                1 -> {
                    annual =
                        chartDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("annual", "annual", reader)
                }
            }
        }
        reader.endObject()

        // Both periods are required, so {"quarterly":{…}} alone throws for "annual" once the
        // object is closed.
        return Chart(
            quarterly = quarterly ?: throw Util.missingProperty("quarterly", "quarterly", reader),
            annual = annual ?: throw Util.missingProperty("annual", "annual", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Chart?,
    ) {
        // Writing a null Chart needs the nullSafe wrapper, because this adapter never emits a JSON
        // null itself.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("quarterly")
        chartDataAdapter.toJson(writer, value_.quarterly)
        writer.name("annual")
        chartDataAdapter.toJson(writer, value_.annual)
        writer.endObject()
    }

    /**
     * 27 = 21 for "GeneratedJsonAdapter(" + 5 for "Chart" + 1 for ')'.
     */
    override fun toString(): String =
        buildString(27) {
            append("GeneratedJsonAdapter(").append("Chart").append(')')
        }
}
