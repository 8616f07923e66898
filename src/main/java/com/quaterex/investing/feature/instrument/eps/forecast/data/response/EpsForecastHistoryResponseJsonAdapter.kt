/*
 * Converts EpsForecastHistoryResponse to and from a JSON object with "change_percent" and "data".
 * The percentage uses the boxed Double adapter and may be null or absent. The "data" list is
 * required, and its HistoryData entries are parsed by whatever adapter Moshi supplies for that
 * element type. Writing emits both names in that order, then closes the object.
 */
package com.quaterex.investing.feature.instrument.eps.forecast.data.response

import unnamed.Assertions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EpsForecastHistoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EpsForecastHistoryResponse>() {

    val options = Options.of("change_percent", "data")

    /**
     * javaObjectType requests the boxed Double, so null is a valid result here, unlike the
     * primitive adapters in this package.
     */
    val changePercentAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "changePercent")
    val historyAdapter: JsonAdapter<List<HistoryData>> = moshi.adapter(Types.newParameterizedType(List::class.java, HistoryData::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): EpsForecastHistoryResponse {
        var changePercent: Double? = null
        var history: List<HistoryData>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so both "change_percent": null and a missing key
                // leave changePercent null.
                0 -> changePercent = changePercentAdapter.fromJson(reader)
                // The local is named history, but it maps to the "data" key and property.
                1 -> history = historyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return EpsForecastHistoryResponse(
            changePercent = changePercent,
            data = history ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(EpsForecastHistoryResponse)"

    override fun toJson(writer: JsonWriter, value: EpsForecastHistoryResponse?) {
        if (value == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("change_percent")
            // A null changePercent is passed to the adapter as it is, not skipped.
            changePercentAdapter.toJson(writer, value.changePercent)
            writer.name("data")
            historyAdapter.toJson(writer, value.data)
            writer.endObject()
        }
    }
}
