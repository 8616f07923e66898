/*
 * Converts one column's range data to and from JSON. fromJson gathers the five keys into nullable
 * locals and skips unknown keys. After the object closes, it builds ColumnData with named
 * arguments, so a field that is missing or JSON null throws. The histogram array is delegated to a
 * Moshi-resolved List<HistogramItem> adapter. toJson writes the fields back in the option order.
 */
package com.quaterex.investing.feature.stock.screener.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class SecondaryFilterRangeResponse_ColumnDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SecondaryFilterRangeResponse.ColumnData>() {

    /**
     * Indexes 0 to 4 map to min_raw, max_raw, min, max and histogram in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("min_raw", "max_raw", "min", "max", "histogram")
    /**
     * One primitive double adapter serves both raw bounds.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "minRaw")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "min")
    /**
     * Each histogram element is parsed by Moshi's adapter for HistogramItem.
     */
    private val histAdapter: JsonAdapter<List<SecondaryFilterRangeResponse.HistogramItem>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SecondaryFilterRangeResponse.HistogramItem::class.java),
        emptySet(),
        "histogram"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SecondaryFilterRangeResponse.ColumnData)"

    override fun fromJson(reader: JsonReader): SecondaryFilterRangeResponse.ColumnData {
        reader.beginObject()
        var minRaw: Double? = null
        var maxRaw: Double? = null
        var min: String? = null
        var max: String? = null
        var hist: List<SecondaryFilterRangeResponse.HistogramItem>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null raw bound throws; a repeated key keeps the last value read.
                0 -> minRaw = doubleAdapter.fromJson(reader).also { if (it == null) throw Util.unexpectedNull("minRaw", "min_raw", reader) }
                1 -> maxRaw = doubleAdapter.fromJson(reader).also { if (it == null) throw Util.unexpectedNull("maxRaw", "max_raw", reader) }
                2 -> min = stringAdapter.fromJson(reader).also { if (it == null) throw Util.unexpectedNull("min", "min", reader) }
                3 -> max = stringAdapter.fromJson(reader).also { if (it == null) throw Util.unexpectedNull("max", "max", reader) }
                // An empty histogram array gives an empty list and passes the check.
                4 -> hist = histAdapter.fromJson(reader).also { if (it == null) throw Util.unexpectedNull("histogram", "histogram", reader) }
                -1 -> {
                    // Unknown keys and their values are consumed so the loop can continue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so when several fields are absent, the error names the
        // first of minRaw, maxRaw, min, max and histogram.
        return SecondaryFilterRangeResponse.ColumnData(
            minRaw = minRaw ?: throw Util.missingProperty("minRaw", "min_raw", reader),
            maxRaw = maxRaw ?: throw Util.missingProperty("maxRaw", "max_raw", reader),
            min = min ?: throw Util.missingProperty("min", "min", reader),
            max = max ?: throw Util.missingProperty("max", "max", reader),
            histogram = hist ?: throw Util.missingProperty("histogram", "histogram", reader)
        )
    }

    /**
     * The output always contains all five keys, since every field is non-null.
     */
    override fun toJson(
        writer: JsonWriter,
        value: SecondaryFilterRangeResponse.ColumnData?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min_raw"); doubleAdapter.toJson(writer, value.minRaw)
        writer.name("max_raw"); doubleAdapter.toJson(writer, value.maxRaw)
        writer.name("min"); stringAdapter.toJson(writer, value.min)
        writer.name("max"); stringAdapter.toJson(writer, value.max)
        writer.name("histogram"); histAdapter.toJson(writer, value.histogram)
        writer.endObject()
    }
}
