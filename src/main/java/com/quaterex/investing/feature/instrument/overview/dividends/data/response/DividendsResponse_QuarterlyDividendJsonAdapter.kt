/*
 * Maps one quarterly dividend row between JSON and QuarterlyDividend, which has four required
 * string fields. fromJson keeps a nullable local for each field and fills it when its key is
 * matched by position in the options table. It builds the object only after the whole JSON object
 * is read, so keys may arrive in any order. One String adapter from Moshi serves all four fields
 * in both directions. toJson writes the keys in a fixed order: ex_div_date, dividend, yield, type.
 */
package com.quaterex.investing.feature.instrument.overview.dividends.data.response

import com.quaterex.investing.feature.instrument.overview.dividends.data.response.DividendsResponse.QuarterlyDividend
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class DividendsResponse_QuarterlyDividendJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuarterlyDividend>() {
    /**
     * Positions 0 to 3 in this table select the when branches below; reordering the names without
     * the branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ex_div_date", "dividend", "yield", "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "exDivDate")

    /**
     * 57 = 21 for the prefix + 35 for the nested class name + 1 for the closing bracket.
     */
    public override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("DividendsResponse.QuarterlyDividend").append(')')
    }

    public override fun fromJson(reader: JsonReader): QuarterlyDividend {
        var exDivDate: String? = null
        var dividend: String? = null
        var `yield`: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // exDivDate
                    exDivDate = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "exDivDate",
                        "ex_div_date",
                        reader
                    )
                }

                1 -> {
                    // dividend
                    dividend = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "dividend",
                        "dividend",
                        reader
                    )
                }

                // Error messages name the property yield_, while the JSON key stays yield.
                2 -> {
                    // yield_
                    `yield` = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "yield_",
                        "yield",
                        reader
                    )
                }

                3 -> {
                    // type
                    type = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run top to bottom, so the first absent key throws missingProperty; for example,
        // an object holding only dividend and type fails on exDivDate. A duplicated key keeps its
        // last value.
        return QuarterlyDividend(
            exDivDate = exDivDate ?: throw missingProperty("exDivDate", "ex_div_date", reader),
            dividend = dividend ?: throw missingProperty("dividend", "dividend", reader),
            `yield` =
                `yield` ?: throw missingProperty("yield_", "yield", reader),
            type = type ?: throw missingProperty("type", "type", reader)
        )
    }

    /**
     * Passing null throws; callers that need to write nullable values must wrap this adapter with
     * nullSafe.
     */
    public override fun toJson(writer: JsonWriter, value_: QuarterlyDividend?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ex_div_date")
        stringAdapter.toJson(writer, value_.exDivDate)
        writer.name("dividend")
        stringAdapter.toJson(writer, value_.dividend)
        writer.name("yield")
        stringAdapter.toJson(writer, value_.`yield`)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
