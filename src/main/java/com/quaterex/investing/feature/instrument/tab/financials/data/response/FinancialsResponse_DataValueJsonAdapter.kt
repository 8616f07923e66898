/*
 * Reads and writes the leaf pair of a numeric value and its translated label, which the statement
 * adapters delegate to for every line item. Neither key is required, so an empty object decodes to
 * DataValue(null, null), and unknown keys are skipped.
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FinancialsResponse_DataValueJsonAdapter(moshi: Moshi) : JsonAdapter<FinancialsResponse.DataValue>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "translated_label")

    /**
     * The boxed Double class is requested so that a JSON null comes back as a null value rather
     * than failing as a primitive.
     */
    private val valueAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "value")

    private val translatedLabelAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "translatedLabel")

    override fun fromJson(reader: JsonReader): FinancialsResponse.DataValue {
        var value: Double? = null
        var translatedLabel: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both fields take JSON nulls without error, and a duplicated key keeps the last
                // value read.
                0 -> value = valueAdapter.fromJson(reader)
                1 -> translatedLabel = translatedLabelAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FinancialsResponse.DataValue(value, translatedLabel)
    }

    /**
     * Both keys are always written, with value before translated_label.
     */
    override fun toJson(writer: JsonWriter, value: FinancialsResponse.DataValue?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("value")
        valueAdapter.toJson(writer, value.value)

        writer.name("translated_label")
        translatedLabelAdapter.toJson(writer, value.translatedLabel)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FinancialsResponse.DataValue)"
}
