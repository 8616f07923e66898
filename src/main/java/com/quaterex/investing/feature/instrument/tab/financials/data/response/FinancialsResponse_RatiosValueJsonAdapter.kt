/*
 * Reads and writes the nested object used for each ratio, which holds a name, an optional number
 * and an optional percent flag. Only name is required. If value or percent_indicator is absent or
 * null, it stays null in the result.
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FinancialsResponse_RatiosValueJsonAdapter(moshi: Moshi) : JsonAdapter<FinancialsResponse.RatiosValue>() {
    /**
     * Branch indices in fromJson follow this order: name 0, value 1, percent_indicator 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "percent_indicator")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
    /**
     * Boxed Double and Boolean types are requested so that these adapters return null for a JSON
     * null instead of failing.
     */
    private val doubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "value")
    private val booleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "percentIndicator")

    override fun fromJson(reader: JsonReader): FinancialsResponse.RatiosValue {
        var name: String? = null
        var value: Double? = null
        var percentIndicator: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // There is no null check here, so {"name":"a","value":null} gives value = null,
                // the same as leaving the key out.
                1 -> value = doubleAdapter.fromJson(reader)
                2 -> percentIndicator = booleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only name can make construction fail, and that happens after the whole object has been
        // read.
        return FinancialsResponse.RatiosValue(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            value = value,
            percentIndicator = percentIndicator
        )
    }

    override fun toJson(writer: JsonWriter, value_: FinancialsResponse.RatiosValue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        // This code passes a null value or percentIndicator straight to the nullable adapters
        // instead of skipping the key.
        doubleAdapter.toJson(writer, value_.value)
        writer.name("percent_indicator")
        booleanAdapter.toJson(writer, value_.percentIndicator)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FinancialsResponse.RatiosValue)"
}
