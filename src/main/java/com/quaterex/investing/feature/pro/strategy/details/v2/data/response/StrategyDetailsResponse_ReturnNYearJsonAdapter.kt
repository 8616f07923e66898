/*
 * Converts a JSON object with an integer "n" and a number "return" into
 * StrategyDetailsResponse.ReturnNYear, and writes it back. The decoded values are held in the
 * locals years and returnValue until the object closes. They are then passed to the properties n
 * and value, and either being missing or null fails. Unknown keys are skipped.
 */
package com.quaterex.investing.feature.pro.strategy.details.v2.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StrategyDetailsResponse_ReturnNYearJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StrategyDetailsResponse.ReturnNYear>() {
    /**
     * The JSON key "return" at index 1 fills the property value; no property is named return.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "n",
        "return",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "n")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): StrategyDetailsResponse.ReturnNYear {
        var years: Int? = null
        var returnValue: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // "n" is read as an Int, so it must be a whole number in Int range. For example 5
                // is accepted, while 5.5 or 3000000000 makes the reader throw.
                0 -> years = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("n", "n", reader)
                1 -> returnValue = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "return", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absence is checked only here, after endObject. For example, {"n":3} with no "return"
        // fails on value with key return.
        return StrategyDetailsResponse.ReturnNYear(
            n = years ?: throw Util.missingProperty("n", "n", reader),
            value = returnValue ?: throw Util.missingProperty("value__", "return", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: StrategyDetailsResponse.ReturnNYear?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("n")
        intAdapter.toJson(writer, value.n)
        // value is written under "return", the key fromJson reads it from.
        writer.name("return")
        doubleAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(57) { append("GeneratedJsonAdapter(StrategyDetailsResponse.ReturnNYear)") }
}
