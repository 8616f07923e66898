/*
 * Maps JSON objects with main_summary and timeframe keys to TechnicalData and back, translating
 * between those snake_case names and the camelCase properties. Both keys are required and
 * non-null. fromJson gathers them into local vars and skips unknown keys. Only after the closing
 * brace does it throw a missing-property error for a key that never appeared. The nested summary
 * is read and written by the MainSummary adapter that Moshi supplies at construction.
 */
package com.quaterex.investing.feature.instrument.overview.technical.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class TechnicalDataJsonAdapter(moshi: Moshi) : JsonAdapter<TechnicalData>() {

    /**
     * Index 0 is main_summary and index 1 is timeframe; the when branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("main_summary", "timeframe")

    /**
     * The third argument is the Kotlin property name. For the same reason, the error calls below
     * pass the property name first and the JSON key second, for example mainSummary and then
     * main_summary.
     */
    private val mainSummaryAdapter: JsonAdapter<MainSummary> =
        moshi.adapter(MainSummary::class.java, emptySet(), "mainSummary")

    private val timeFrameAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "timeFrame")

    /**
     * 35 is 21 for the prefix, 13 for TechnicalData and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TechnicalData")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TechnicalData {
        var mainSummary: MainSummary? = null
        var timeFrame: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> mainSummary = mainSummaryAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "mainSummary",
                    "main_summary",
                    reader
                )

                1 -> timeFrame = timeFrameAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "timeFrame",
                    "timeframe",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return TechnicalData(
            mainSummary = mainSummary ?: throw missingProperty(
                "mainSummary",
                "main_summary",
                reader
            ),
            timeFrame = timeFrame ?: throw missingProperty("timeFrame", "timeframe", reader)
        )
    }

    /**
     * Rejects a null value, so wrap the adapter with nullSafe() to allow one. The keys are written
     * with the same JSON names fromJson reads, so its output can be read back.
     */
    override fun toJson(writer: JsonWriter, value: TechnicalData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("main_summary")
        mainSummaryAdapter.toJson(writer, value.mainSummary)
        writer.name("timeframe")
        timeFrameAdapter.toJson(writer, value.timeFrame)
        writer.endObject()
    }
}
