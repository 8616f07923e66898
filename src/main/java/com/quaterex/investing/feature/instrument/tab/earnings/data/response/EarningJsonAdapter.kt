/*
 * Converts Earning to and from JSON by matching each key through options and passing values to
 * four adapters resolved from the Moshi instance at construction. Date, report_month and
 * report_year are required, while the four EPS and revenue fields are nullable and default to null
 * when absent. fromJson collects values in nullable locals so that a missing required key can be
 * detected and reported after the object is closed, and toJson writes all seven keys in options
 * order.
 */
package com.quaterex.investing.feature.instrument.tab.earnings.data.response

import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EarningJsonAdapter(moshi: Moshi) : JsonAdapter<Earning>() {

    /**
     * The indexes 0 to 6 returned by selectName map to the when branches below, so inserting a key
     * means shifting every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "eps_actual", "eps_forecast", "report_month", "report_year", "revenue_actual", "revenue_forecast")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java, emptySet(), "date")

    private val epsActualAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "epsActual")

    /**
     * Serves both report_month and report_year; a JSON null for either ends in an exception
     * instead of a null field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "reportMonth")

    private val revenueActualAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "revenueActual")

    override fun fromJson(reader: JsonReader): Earning {
        var date: Date? = null
        var epsActual: Double? = null
        var epsForecast: Double? = null
        var reportMonth: Int? = null
        var reportYear: Int? = null
        var revenueActual: Long? = null
        var revenueForecast: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // With a repeated date key, each occurrence overwrites the previous one, and a
                    // null in any occurrence fails even if an earlier one was valid.
                    date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                }
                1 -> {
                    epsActual = epsActualAdapter.fromJson(reader)
                }
                2 -> {
                    epsForecast = epsActualAdapter.fromJson(reader)
                }
                3 -> {
                    reportMonth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reportMonth", "report_month", reader)
                }
                4 -> {
                    reportYear = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reportYear", "report_year", reader)
                }
                5 -> {
                    revenueActual = revenueActualAdapter.fromJson(reader)
                }
                6 -> {
                    revenueForecast = revenueActualAdapter.fromJson(reader)
                }
                -1 -> {
                    // v prislušném data modelu nemáme definované jméno aktuálně načítaného pole, tudíž jej přeskočíme
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, after endObject, so a missing key is reported
        // once the whole object has been read. For example, input holding only date and
        // report_year passes the date check and then fails on reportMonth.
        return Earning(date = date ?: throw Util.missingProperty("date", "date", reader), epsActual = epsActual, epsForecast = epsForecast, reportMonth = reportMonth ?: throw Util.missingProperty("reportMonth", "report_month", reader), reportYear = reportYear ?: throw Util.missingProperty("reportYear", "report_year", reader), revenueActual = revenueActual, revenueForecast = revenueForecast)
    }

    override fun toJson(writer: JsonWriter, value_: Earning?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        dateAdapter.toJson(writer, value_.date)
        writer.name("eps_actual")
        epsActualAdapter.toJson(writer, value_.epsActual)
        writer.name("eps_forecast")
        epsActualAdapter.toJson(writer, value_.epsForecast)
        writer.name("report_month")
        intAdapter.toJson(writer, value_.reportMonth)
        writer.name("report_year")
        intAdapter.toJson(writer, value_.reportYear)
        writer.name("revenue_actual")
        revenueActualAdapter.toJson(writer, value_.revenueActual)
        writer.name("revenue_forecast")
        revenueActualAdapter.toJson(writer, value_.revenueForecast)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(Earning)") }
}
