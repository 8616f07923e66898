/*
 * Reads and writes DividendEventsDataResponse.Data, whose only recognised key is "screen_data",
 * passing the list to a List<ScreenData> adapter obtained from Moshi. Unlike the root adapter,
 * this one never rejects a missing or null "screen_data": Data is built with screenData left null.
 * Unknown keys are skipped so that new server fields do not break parsing.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.quaterex.investing.feature.caltatix.data.response.DividendEventsDataResponse.Data
import com.quaterex.investing.feature.caltatix.data.response.DividendEventsDataResponse.ScreenData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class DividendEventsDataResponse_DataJsonAdapter(
    moshi: Moshi,
    ) : JsonAdapter<Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<List<ScreenData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ScreenData::class.java),
                emptySet(), "screenData")

    public override fun fromJson(reader: JsonReader): Data {
        var screenData: List<ScreenData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null assigns null without error. A repeated key keeps the last value
                // read.
                0 -> screenData = screenDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so that the reader is positioned after this object for
        // the enclosing list adapter.
        reader.endObject()
        return Data(
            screenData = screenData
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Data?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        // The "screen_data" key is written even when screenData is null, and the list adapter
        // decides how that null is emitted.
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }

    public override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("DividendEventsDataResponse.Data").append(')')
    }
}
