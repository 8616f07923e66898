/*
 * Reads and writes one HistoryData entry from a JSON object with "date" and "eps_forecast". Date
 * conversion is delegated to the Date adapter taken from the Moshi instance, so the accepted date
 * format is whatever that adapter handles. Both fields are required on read, and unknown keys are
 * skipped. Writing sends the forecast through the DoubleFormat helper.
 */
package com.quaterex.investing.feature.instrument.eps.forecast.data.response

import java.util.Date
import unnamed.Assertions
import unnamed.DoubleFormat
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class HistoryDataJsonAdapter(moshi: Moshi) : JsonAdapter<HistoryData>() {

    val options = Options.of("date", "eps_forecast")

    /**
     * Looked up once at construction, so the Moshi passed in must be able to supply an adapter for
     * java.util.Date.
     */
    val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "date")
    val epsForecastAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "epsForecast")

    override fun fromJson(reader: JsonReader): HistoryData {
        var date: Date? = null
        var epsForecast: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                // For example, "eps_forecast":1.25 sets epsForecast to 1.25. A JSON null here
                // throws rather than falling back to a default.
                1 -> epsForecast = epsForecastAdapter.fromJson(reader) ?: throw Util.unexpectedNull("epsForecast", "eps_forecast", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing key for either field throws here. The date is checked first, so an empty
        // object reports date.
        return HistoryData(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            epsForecast = epsForecast ?: throw Util.missingProperty("epsForecast", "eps_forecast", reader)
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(HistoryData)"

    override fun toJson(writer: JsonWriter, value: HistoryData?) {
        if (value == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("date")
            dateAdapter.toJson(writer, value.date)
            writer.name("eps_forecast")
            DoubleFormat.writeLast(value.epsForecast, epsForecastAdapter, writer)
        }
    }
}
