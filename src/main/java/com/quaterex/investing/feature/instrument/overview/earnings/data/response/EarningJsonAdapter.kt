/*
 * Converts Earning to and from a JSON object with seven keys. fromJson gathers each known key into
 * a nullable local through one of four adapters and skips unknown keys. After endObject it builds
 * the Earning, throwing if date, report_month or report_year never appeared. toJson writes all
 * seven keys in declaration order. The EPS pair shares one adapter, and so does the revenue pair.
 */
package com.quaterex.investing.feature.instrument.overview.earnings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

internal class EarningJsonAdapter(moshi: Moshi) : JsonAdapter<Earning>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date",
        "eps_actual",
        "eps_forecast",
        "report_month",
        "report_year",
        "revenue_actual",
        "revenue_forecast",
    )

    /**
     * Needs a java.util.Date adapter registered on the Moshi passed in, since Moshi has none built
     * in.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "date")

    private val epsAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "epsActual",
    )

    /**
     * javaPrimitiveType requests the int adapter, unlike the boxed types used for the optional
     * fields, because report month and year are non-null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "reportMonth")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "revenueActual",
    )

    override fun fromJson(reader: JsonReader): Earning {
        var date: Date? = null
        var epsActual: Double? = null
        var epsForecast: Double? = null
        // The required Int fields are held as Int? so that a key never seen can be told apart
        // after the loop, since any int could be a real value.
        var reportMonth: Int? = null
        var reportYear: Int? = null
        var revenueActual: Long? = null
        var revenueForecast: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
                    reader)
                1 -> epsActual = epsAdapter.fromJson(reader)
                2 -> epsForecast = epsAdapter.fromJson(reader)
                // A null result for report_month or report_year throws unexpectedNull at once,
                // before the rest of the object is read.
                3 -> reportMonth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reportMonth",
                    "report_month", reader)
                4 -> reportYear = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reportYear",
                    "report_year", reader)
                5 -> revenueActual = longAdapter.fromJson(reader)
                6 -> revenueForecast = longAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys, for example a "currency" field, are skipped name and value
                    // together, so they neither fail parsing nor shift the reader.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with date and report_year but no report_month reaches here and
        // throws missingProperty for reportMonth. date is checked first, so when several keys are
        // missing only date is reported.
        return Earning(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            epsActual = epsActual,
            epsForecast = epsForecast,
            reportMonth = reportMonth ?: throw Util.missingProperty("reportMonth", "report_month", reader),
            reportYear = reportYear ?: throw Util.missingProperty("reportYear", "report_year", reader),
            revenueActual = revenueActual,
            revenueForecast = revenueForecast,
        )
    }

    override fun toJson(writer: JsonWriter, value: Earning?) {
        if (value == null) {
            // Writing a null Earning throws; calling nullSafe() on this adapter adds null
            // handling.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        dateAdapter.toJson(writer, value.date)
        writer.name("eps_actual")
        epsAdapter.toJson(writer, value.epsActual)
        writer.name("eps_forecast")
        epsAdapter.toJson(writer, value.epsForecast)
        writer.name("report_month")
        intAdapter.toJson(writer, value.reportMonth)
        writer.name("report_year")
        intAdapter.toJson(writer, value.reportYear)
        writer.name("revenue_actual")
        longAdapter.toJson(writer, value.revenueActual)
        writer.name("revenue_forecast")
        longAdapter.toJson(writer, value.revenueForecast)
        writer.endObject()
    }

    /**
     * buildString's argument only presizes the buffer; the result is always the same fixed adapter
     * label.
     */
    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Earning").append(')')
        }
}
