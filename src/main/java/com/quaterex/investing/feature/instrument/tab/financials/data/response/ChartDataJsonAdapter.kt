/*
 * Converts between ChartData and a JSON object with the required keys "INC", "BAL" and "CAS", each
 * holding a ChartDataCategory. fromJson walks the object once, matching each name against options
 * and handing its value to one shared category adapter. toJson writes the three keys back in a
 * fixed order, whatever order they were read in.
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChartDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChartData>() {
    /**
     * Positions in this list are the indexes selectName returns, so the when branches in fromJson
     * must follow the same order: 0 is INC, 1 is BAL and 2 is CAS.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("INC", "BAL", "CAS")

    /**
     * The "inc" label is passed to the lookup, yet this same adapter also reads and writes BAL and
     * CAS.
     */
    private val categoryAdapter: JsonAdapter<ChartDataCategory> =
        moshi.adapter(ChartDataCategory::class.java, emptySet(), "inc")

    override fun fromJson(reader: JsonReader): ChartData {
        var inc: ChartDataCategory? = null
        var bal: ChartDataCategory? = null
        var cas: ChartDataCategory? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 without consuming an unmatched name, which is why the -1
            // branch calls skipName before skipValue.
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value. An explicit JSON null throws
                    // here at once rather than waiting for the missing-property check.
                    inc =
                        categoryAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("inc", "INC", reader)
                }
                1 -> {
                    bal =
                        categoryAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("bal", "BAL", reader)
                }
                2 -> {
                    cas =
                        categoryAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("cas", "CAS", reader)
                }
            }
        }
        reader.endObject()

        // Each key must have appeared with a non-null value. For example, {"INC":{…},"BAL":{…}}
        // fails here on CAS, after the whole object has been read.
        return ChartData(
            inc = inc ?: throw Util.missingProperty("inc", "INC", reader),
            bal = bal ?: throw Util.missingProperty("bal", "BAL", reader),
            cas = cas ?: throw Util.missingProperty("cas", "CAS", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ChartData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("INC")
        categoryAdapter.toJson(writer, value_.inc)
        writer.name("BAL")
        categoryAdapter.toJson(writer, value_.bal)
        writer.name("CAS")
        categoryAdapter.toJson(writer, value_.cas)
        writer.endObject()
    }

    /**
     * The capacity of 31 fits exactly: 21 characters for "GeneratedJsonAdapter(", 9 for
     * "ChartData" and 1 for ')'.
     */
    override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter(").append("ChartData").append(')')
        }
}
