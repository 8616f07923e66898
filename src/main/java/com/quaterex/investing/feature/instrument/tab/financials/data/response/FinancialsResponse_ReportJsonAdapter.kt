/*
 * Converts one financial report entry between JSON and FinancialsResponse.Report. An entry has
 * three required period strings and a required nested indicators object. The strings share one
 * String adapter. The indicators object goes to an Indicators adapter obtained from Moshi, so that
 * adapter's parsing rules apply inside this object. Every field must be present and non-null, or
 * reading throws.
 */
package com.quaterex.investing.feature.instrument.tab.financials.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FinancialsResponse_ReportJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FinancialsResponse.Report>() {
    /**
     * Indices 0 to 3 used in fromJson follow this key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("year", "day_and_month", "period_end_date", "indicators")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "year")
    private val indicatorsAdapter: JsonAdapter<FinancialsResponse.Indicators> = moshi.adapter(FinancialsResponse.Indicators::class.java, emptySet(), "indicators")

    override fun fromJson(reader: JsonReader): FinancialsResponse.Report {
        // The locals are declared after beginObject, but they are only used inside the loop, so
        // the order has no effect.
        reader.beginObject()
        var year: String? = null
        var dayAndMonth: String? = null
        var periodEndDate: String? = null
        var indicators: FinancialsResponse.Indicators? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Year, day and month, and end date are kept as raw strings. Nothing here checks
                // their format, so any string value is accepted as it is.
                0 -> year = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("year", "year", reader)
                1 -> dayAndMonth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dayAndMonth", "day_and_month", reader)
                2 -> periodEndDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("periodEndDate", "period_end_date", reader)
                3 -> indicators = indicatorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("indicators", "indicators", reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If several keys are missing, the error reports the first one in this order, starting
        // with year.
        return FinancialsResponse.Report(
            year = year ?: throw Util.missingProperty("year", "year", reader),
            dayAndMonth = dayAndMonth ?: throw Util.missingProperty("dayAndMonth", "day_and_month", reader),
            periodEndDate = periodEndDate ?: throw Util.missingProperty("periodEndDate", "period_end_date", reader),
            indicators = indicators ?: throw Util.missingProperty("indicators", "indicators", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FinancialsResponse.Report?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("year")
        stringAdapter.toJson(writer, value_.year)
        writer.name("day_and_month")
        stringAdapter.toJson(writer, value_.dayAndMonth)
        writer.name("period_end_date")
        stringAdapter.toJson(writer, value_.periodEndDate)
        writer.name("indicators")
        // The Indicators adapter writes the whole nested object between this name and the closing
        // brace.
        indicatorsAdapter.toJson(writer, value_.indicators)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FinancialsResponse.Report)"
}
