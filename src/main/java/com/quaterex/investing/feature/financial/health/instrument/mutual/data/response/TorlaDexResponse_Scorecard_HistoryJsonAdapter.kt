/*
 * Moshi adapter for one history point: an object with numeric value and timestamp keys. Both keys
 * are required, and both are read and written through one Double adapter. Unknown keys are
 * skipped, and the point is built only after the whole object is consumed.
 */
package com.quaterex.investing.feature.financial.health.instrument.mutual.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TorlaDexResponse_Scorecard_HistoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TorlaDexResponse.Scorecard.History>() {

    private val options: JsonReader.Options = JsonReader.Options.of("value", "timestamp")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "value")

    override fun fromJson(reader: JsonReader): TorlaDexResponse.Scorecard.History {
        reader.beginObject()
        var value: Double? = null
        var timestamp: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages name this property value__ alongside the JSON key value.
                0 -> value = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                1 -> timestamp = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"value":1.5} throws missingProperty for timestamp, while
        // {"value":1.5,"timestamp":2,"x":0} yields History(1.5, 2.0).
        return TorlaDexResponse.Scorecard.History(value ?: throw Util.missingProperty("value__", "value", reader), timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader))
    }

    override fun toJson(writer: JsonWriter, value: TorlaDexResponse.Scorecard.History?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("value")
        // Here value.value is the point's number, because the parameter value is the whole
        // History.
        doubleAdapter.toJson(writer, value.value)
        writer.name("timestamp")
        doubleAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(TorlaDexResponse.Scorecard.History)")
}
