/*
 * Reads and writes EconomicEventsAlertsResponse with Moshi's streaming API. It handles only the
 * top-level data key and hands the list, and everything inside it, to a List<Data> adapter
 * obtained from Moshi. fromJson skips unknown keys, rejects a null or missing data list, and
 * builds the response after the object closes. toJson writes the single data key.
 */
package com.quaterex.investing.feature.notification.center.tab.economics.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EconomicEventsAlertsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EconomicEventsAlertsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * List::class.java alone carries no element type, so Types.newParameterizedType builds
     * List<Data> and Moshi resolves the matching element adapter.
     */
    private val listAdapter: JsonAdapter<List<EconomicEventsAlertsResponse.Data>> = moshi.adapter(Types.newParameterizedType(List::class.java, EconomicEventsAlertsResponse.Data::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): EconomicEventsAlertsResponse {
        reader.beginObject()
        var list: List<EconomicEventsAlertsResponse.Data>? = null
        while (reader.hasNext()) {
            // Any key other than data gets index -1 and is skipped with its value, so extra fields
            // never fail the read.
            when (reader.selectName(options)) {
                0 -> list = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EconomicEventsAlertsResponse(
            data = list ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: EconomicEventsAlertsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EconomicEventsAlertsResponse)"
}
