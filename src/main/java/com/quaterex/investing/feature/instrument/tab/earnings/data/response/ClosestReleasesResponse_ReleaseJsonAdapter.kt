/*
 * Converts ClosestReleasesResponse.Release to and from a JSON object whose keys are listed in
 * options. Three field adapters come from the Moshi instance: one for Date, one nullable Double
 * adapter shared by both EPS keys and one nullable Long adapter shared by both revenue keys.
 * fromJson gathers values into nullable locals, then builds the Release, and fails only when date
 * is null or absent.
 */
package com.quaterex.investing.feature.instrument.tab.earnings.data.response

import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClosestReleasesResponse_ReleaseJsonAdapter(moshi: Moshi) : JsonAdapter<ClosestReleasesResponse.Release>() {

    /**
     * Order matters because selectName returns the position in this list, so the keys must stay
     * aligned with the when branches; for example, eps_forecast is index 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date", "eps_actual", "eps_forecast", "revenue_actual", "revenue_forecast")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java, emptySet(), "date")

    private val epsActualAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "epsActual")

    private val revenueActualAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "revenueActual")

    override fun fromJson(reader: JsonReader): ClosestReleasesResponse.Release {
        var date: Date? = null
        var epsActual: Double? = null
        var epsForecast: Double? = null
        var revenueActual: Long? = null
        var revenueForecast: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for date fails at once, with an error naming both the property
                    // and the key.
                    date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                }
                1 -> {
                    epsActual = epsActualAdapter.fromJson(reader)
                }
                2 -> {
                    epsForecast = epsActualAdapter.fromJson(reader)
                }
                3 -> {
                    revenueActual = revenueActualAdapter.fromJson(reader)
                }
                4 -> {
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
        // Only date is enforced here, so missing EPS or revenue keys stay null, the same as an
        // explicit JSON null.
        return ClosestReleasesResponse.Release(date = date ?: throw Util.missingProperty("date", "date", reader), epsActual = epsActual, epsForecast = epsForecast, revenueActual = revenueActual, revenueForecast = revenueForecast)
    }

    override fun toJson(writer: JsonWriter, value_: ClosestReleasesResponse.Release?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        dateAdapter.toJson(writer, value_.date)
        writer.name("eps_actual")
        epsActualAdapter.toJson(writer, value_.epsActual)
        writer.name("eps_forecast")
        // The forecast reuses the actual-value adapter because both are nullable Double, and the
        // keys are written in the same order as options.
        epsActualAdapter.toJson(writer, value_.epsForecast)
        writer.name("revenue_actual")
        revenueActualAdapter.toJson(writer, value_.revenueActual)
        writer.name("revenue_forecast")
        revenueActualAdapter.toJson(writer, value_.revenueForecast)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(ClosestReleasesResponse.Release)") }
}
