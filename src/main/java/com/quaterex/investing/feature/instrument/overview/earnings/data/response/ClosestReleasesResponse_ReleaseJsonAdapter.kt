/*
 * Converts one earnings Release to and from a JSON object with six keys. fromJson reads the keys
 * in any order into nullable locals, passing each value to a type-specific adapter that was looked
 * up from Moshi at construction. It builds the Release after endObject. Only date is required; the
 * other keys default to null when absent. toJson writes all six keys in a fixed order.
 */
package com.quaterex.investing.feature.instrument.overview.earnings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

internal class ClosestReleasesResponse_ReleaseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClosestReleasesResponse.Release>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date",
        "eps_actual",
        "eps_forecast",
        "revenue_actual",
        "revenue_forecast",
        "eps_revisions",
    )

    /**
     * Moshi has no built-in adapter for java.util.Date, so the Moshi passed in needs one
     * registered, or this lookup fails when the adapter is created.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "date")

    /**
     * Shared by eps_actual and eps_forecast, as revenueAdapter is by the two revenue keys. Boxed
     * types let a JSON null map to null.
     */
    private val epsAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "epsActual",
    )

    private val revenueAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "revenueActual",
    )

    private val epsRevisionsAdapter: JsonAdapter<ClosestReleasesResponse.EpsRevisions?> = moshi.adapter(
        ClosestReleasesResponse.EpsRevisions::class.java,
        emptySet(),
        "epsRevisions",
    )

    override fun fromJson(reader: JsonReader): ClosestReleasesResponse.Release {
        var date: Date? = null
        var epsActual: Double? = null
        var epsForecast: Double? = null
        var revenueActual: Long? = null
        var revenueForecast: Long? = null
        var epsRevisions: ClosestReleasesResponse.EpsRevisions? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the Date adapter yields null for the value, parsing stops here at once,
                // before any later key is read.
                0 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "date",
                    "date",
                    reader,
                )
                1 -> epsActual = epsAdapter.fromJson(reader)
                2 -> epsForecast = epsAdapter.fromJson(reader)
                3 -> revenueActual = revenueAdapter.fromJson(reader)
                4 -> revenueForecast = revenueAdapter.fromJson(reader)
                // Nested EpsRevisions are read by their own adapter, which consumes the whole
                // inner object, so this loop resumes at the next key.
                5 -> epsRevisions = epsRevisionsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent date key leaves date null after the loop. For example, {"eps_actual":1.2}
        // reaches here and throws missingProperty, which names both the property and the JSON key.
        return ClosestReleasesResponse.Release(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            epsActual = epsActual,
            epsForecast = epsForecast,
            revenueActual = revenueActual,
            revenueForecast = revenueForecast,
            epsRevisions = epsRevisions,
        )
    }

    override fun toJson(writer: JsonWriter, value: ClosestReleasesResponse.Release?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        dateAdapter.toJson(writer, value.date)
        writer.name("eps_actual")
        epsAdapter.toJson(writer, value.epsActual)
        writer.name("eps_forecast")
        epsAdapter.toJson(writer, value.epsForecast)
        writer.name("revenue_actual")
        revenueAdapter.toJson(writer, value.revenueActual)
        writer.name("revenue_forecast")
        revenueAdapter.toJson(writer, value.revenueForecast)
        writer.name("eps_revisions")
        epsRevisionsAdapter.toJson(writer, value.epsRevisions)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("ClosestReleasesResponse.Release")
                .append(')')
        }
}
