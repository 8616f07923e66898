package com.quaterex.investing.feature.instrument.eps.forecast.data.response

import unnamed.Assertions
import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.Options
import unnamed.iem
import unnamed.uxp

class EpsForecastHistoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EpsForecastHistoryResponse>() {

    val options = Options.of("change_percent", "data")

    /**
     * Uses the boxed Double type, so a JSON null decodes to null instead of failing, matching the
     * nullable property.
     */
    val changePercentAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "changePercent")
    val historyAdapter: JsonAdapter<List<HistoryData>> = moshi.adapter(iem.C(List::class.java, HistoryData::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): EpsForecastHistoryResponse {
        var changePercent: Double? = null
        var history: List<HistoryData>? = null

        reader.b()
        while (reader.n()) {
            when (reader.b0(options)) {
                // There is no null check here. An absent key and an explicit null both leave
                // changePercent null, and a later null overwrites an earlier number.
                0 -> changePercent = changePercentAdapter.fromJson(reader)
                1 -> history = historyAdapter.fromJson(reader) ?: throw uxp.l("data_", "data", reader)
                -1 -> {
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.d()

        // Only data is required here. An empty list passes.
        return EpsForecastHistoryResponse(
            changePercent = changePercent,
            data = history ?: throw uxp.f("data_", "data", reader)
        )
    }

    override fun toString(): String = "GeneratedJsonAdapter(EpsForecastHistoryResponse)"

    override fun toJson(writer: JsonWriter, value: EpsForecastHistoryResponse?) {
        if (value == null) {
            Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.b()
            writer.r("change_percent")
            changePercentAdapter.toJson(writer, value.changePercent)
            writer.r("data")
            historyAdapter.toJson(writer, value.data)
            writer.g()
        }
    }
}
