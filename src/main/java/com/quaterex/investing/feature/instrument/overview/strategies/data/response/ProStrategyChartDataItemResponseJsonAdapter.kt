/*
 * Converts ProStrategyChartDataItemResponse to and from a JSON object with "date" and "value"
 * keys. fromJson stores each field in a nullable local when its name is matched, in whatever order
 * the keys arrive, and skips unknown names. It builds the model only after endObject, when both
 * locals must be set. toJson writes date and then value through Long and Double adapters that the
 * constructor resolves once from Moshi.
 */
package com.quaterex.investing.feature.instrument.overview.strategies.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProStrategyChartDataItemResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<ProStrategyChartDataItemResponse>() {
    /**
     * selectName returns 0 for date and 1 for value, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "value")

    private val dateAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "date")

    private val valueAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "value")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ProStrategyChartDataItemResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ProStrategyChartDataItemResponse {
        var date: Long? = null
        var value: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date",
                        "date", reader)
                1 -> value = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object missing either key, such as {"date":1}, throws missingProperty here.
        return ProStrategyChartDataItemResponse(
                date = date ?: throw Util.missingProperty("date", "date", reader),
                value = value ?: throw Util.missingProperty("value__", "value", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: ProStrategyChartDataItemResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        dateAdapter.toJson(writer, value.date)
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
