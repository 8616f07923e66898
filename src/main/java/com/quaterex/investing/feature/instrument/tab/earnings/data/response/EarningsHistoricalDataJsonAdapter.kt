/*
 * Converts EarningsHistoricalData to and from a JSON object with nine keys. Two String adapters
 * split the work. stringAdapter handles the two nullable color properties with no null checks.
 * revenueAdapter handles the five required strings, and each of those reads rejects null. fromJson
 * gathers values into nullable locals in any key order and checks the required ones only after
 * endObject. toJson writes the keys in the same order as options.
 */
package com.quaterex.investing.feature.instrument.tab.earnings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class EarningsHistoricalDataJsonAdapter(moshi: Moshi) : JsonAdapter<EarningsHistoricalData>() {
    /**
     * The position of each name drives the when in fromJson, from 0 for isLastEarning to 8 for
     * release_date_ts. Any change here must keep both in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "isLastEarning",
        "revenue_color", "color", "revenue", "revenue_forecast", "eps", "eps_forecast",
        "period_date", "release_date_ts"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        kotlin.collections.emptySet(), "isLastEarning"
    )
    /**
     * This adapter is used only for revenueColor and epsColor, whose values may be absent or null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        kotlin.collections.emptySet(), "revenueColor"
    )
    /**
     * This adapter serves the five required String properties, from revenue to periodDate.
     */
    private val revenueAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        kotlin.collections.emptySet(), "revenue"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        kotlin.collections.emptySet(), "releaseDate"
    )

    override fun fromJson(reader: JsonReader): EarningsHistoricalData {
        var isLastEarning: Boolean? = null
        var epsColor: String? = null
        var revenue: String? = null
        var revenueColor: String? = null
        var revenueForecast: String? = null
        var eps: String? = null
        var epsForecast: String? = null
        var periodDate: String? = null
        var releaseDate: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> isLastEarning = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isLastEarning", "isLastEarning", reader)
                // There is no null check: a JSON null and an absent revenue_color key both leave
                // revenueColor null, which the constructor accepts.
                1 -> revenueColor = this.stringAdapter.fromJson(reader)
                2 -> epsColor = this.stringAdapter.fromJson(reader)
                // For required strings, a JSON null throws at once through unexpectedNull, naming
                // for example revenue and its JSON key.
                3 -> revenue = this.revenueAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("revenue", "revenue", reader)
                4 -> revenueForecast = this.revenueAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("revenueForecast", "revenue_forecast", reader)
                5 -> eps = this.revenueAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eps", "eps", reader)
                6 -> epsForecast = this.revenueAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("epsForecast", "eps_forecast", reader)
                7 -> periodDate = this.revenueAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("periodDate", "period_date", reader)
                // A null release_date_ts fails here rather than defaulting to any value.
                8 -> releaseDate = this.longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("releaseDate", "release_date_ts", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the seven non-null properties are checked here. For instance, a missing
        // isLastEarning throws missingProperty with isLastEarning for both names, because the
        // Kotlin and JSON names match.
        return EarningsHistoricalData(
            isLastEarning = isLastEarning
                ?: throw Util.missingProperty("isLastEarning", "isLastEarning", reader),
            revenueColor = revenueColor,
            epsColor = epsColor,
            revenue = revenue ?: throw Util.missingProperty("revenue", "revenue", reader),
            revenueForecast = revenueForecast
                ?: throw Util.missingProperty("revenueForecast", "revenue_forecast", reader),
            eps = eps ?: throw Util.missingProperty("eps", "eps", reader),
            epsForecast = epsForecast ?: throw Util.missingProperty("epsForecast", "eps_forecast", reader),
            periodDate = periodDate ?: throw Util.missingProperty("periodDate", "period_date", reader),
            releaseDate = releaseDate ?: throw Util.missingProperty("releaseDate", "release_date_ts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EarningsHistoricalData?) {
        // A null value is refused; the message points callers to nullSafe() on this adapter for
        // writing nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isLastEarning")
        booleanAdapter.toJson(writer, value.isLastEarning)
        // The nullable colors go through stringAdapter with no check, so a null color is handed to
        // it unchanged.
        writer.name("revenue_color")
        stringAdapter.toJson(writer, value.revenueColor)
        writer.name("color")
        stringAdapter.toJson(writer, value.epsColor)
        writer.name("revenue")
        revenueAdapter.toJson(writer, value.revenue)
        writer.name("revenue_forecast")
        revenueAdapter.toJson(writer, value.revenueForecast)
        writer.name("eps")
        revenueAdapter.toJson(writer, value.eps)
        writer.name("eps_forecast")
        revenueAdapter.toJson(writer, value.epsForecast)
        writer.name("period_date")
        revenueAdapter.toJson(writer, value.periodDate)
        writer.name("release_date_ts")
        longAdapter.toJson(writer, value.releaseDate)
        writer.endObject()
    }

    /**
     * 44 equals the output length: 21 for the prefix, 22 for EarningsHistoricalData and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("EarningsHistoricalData").append(')')
    }
}
