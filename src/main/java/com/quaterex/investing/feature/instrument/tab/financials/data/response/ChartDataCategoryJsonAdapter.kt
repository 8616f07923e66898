/*
 * Converts ChartDataCategory to and from JSON with the keys trans and data. fromJson collects both
 * values in nullable locals while scanning names, then builds the object only if both were found,
 * and toJson writes them back in the same order. Unlike the adapters with all-nullable fields,
 * this one treats both properties as required.
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ChartDataCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<ChartDataCategory>() {
    /**
     * Position 0 maps to trans and position 1 to data in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("trans", "data")

    private val chartTranslationsAdapter: JsonAdapter<ChartTranslations> =
        moshi.adapter(ChartTranslations::class.java, emptySet(), "trans")

    private val listOfChartDataItemAdapter: JsonAdapter<List<ChartDataItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ChartDataItem::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): ChartDataCategory {
        var trans: ChartTranslations? = null
        var data: List<ChartDataItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null fails here through unexpectedNull, which names the
                // property and the JSON key, and the data property is reported as data_.
                0 -> trans = this.chartTranslationsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trans", "trans", reader)
                1 -> data = this.listOfChartDataItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so missingProperty is thrown: an object
        // holding only "trans" fails on data.
        return ChartDataCategory(
            trans = trans ?: throw Util.missingProperty("trans", "trans", reader),
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChartDataCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trans")
        this.chartTranslationsAdapter.toJson(writer, value_.trans)
        writer.name("data")
        this.listOfChartDataItemAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ChartDataCategory").append(')') }
}
