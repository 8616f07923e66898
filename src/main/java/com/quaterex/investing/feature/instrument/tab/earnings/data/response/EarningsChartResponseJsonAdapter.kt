/*
 * Reads and writes EarningsChartResponse as a JSON object whose five values are all strings, so a
 * single String adapter serves every property. fromJson accepts keys in any order and skips
 * unknown ones. It builds the response only after the whole object is consumed and every local is
 * filled. toJson emits the five keys in declaration order.
 */
package com.quaterex.investing.feature.instrument.tab.earnings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class EarningsChartResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EarningsChartResponse>() {
    /**
     * This order fixes the when indices in fromJson: revenue is 0 and period_date is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "revenue",
        "revenue_forecast", "eps", "eps_forecast", "period_date"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        kotlin.collections.emptySet(), "revenue"
    )

    override fun fromJson(reader: JsonReader): EarningsChartResponse {
        var revenue: String? = null
        var revenueForecast: String? = null
        var eps: String? = null
        var epsForecast: String? = null
        var periodDate: String? = null
        reader.beginObject()
        // Each key is matched to its options index. -1 means an unknown key, which is skipped
        // together with its value. A duplicate key simply overwrites the earlier local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> revenue = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("revenue", "revenue", reader)
                1 -> revenueForecast = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("revenueForecast", "revenue_forecast", reader)
                2 -> eps = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("eps", "eps", reader)
                3 -> epsForecast = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("epsForecast", "eps_forecast", reader)
                4 -> periodDate = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "periodDate",
                    "period_date", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null here means its key never occurred. missingProperty then
        // reports both the Kotlin name and the JSON key, for example revenueForecast and
        // revenue_forecast.
        return EarningsChartResponse(
            revenue = revenue ?: throw Util.missingProperty("revenue", "revenue", reader),
            revenueForecast = revenueForecast
                ?: throw Util.missingProperty("revenueForecast", "revenue_forecast", reader),
            eps = eps ?: throw Util.missingProperty("eps", "eps", reader),
            epsForecast = epsForecast ?: throw Util.missingProperty("epsForecast", "eps_forecast", reader),
            periodDate = periodDate ?: throw Util.missingProperty("periodDate", "period_date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EarningsChartResponse?) {
        // A null value is rejected outright; the message points callers to nullSafe() for writing
        // nullable values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("revenue")
        stringAdapter.toJson(writer, value.revenue)
        writer.name("revenue_forecast")
        stringAdapter.toJson(writer, value.revenueForecast)
        writer.name("eps")
        stringAdapter.toJson(writer, value.eps)
        writer.name("eps_forecast")
        stringAdapter.toJson(writer, value.epsForecast)
        writer.name("period_date")
        stringAdapter.toJson(writer, value.periodDate)
        writer.endObject()
    }

    /**
     * 43 is the exact length: 21 for the prefix, 21 for EarningsChartResponse and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("EarningsChartResponse").append(')')
    }
}
