/*
 * Converts SelbeRelData to and from a JSON object with one key, screen_data, handing the nested
 * value to the SelbeRelScreenData adapter that Moshi supplies. fromJson requires that key to be
 * present and non-null and ignores any other keys. toJson writes just that key.
 */
package com.quaterex.investing.feature.instrument.overview.contracts.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SelbeRelDataJsonAdapter(moshi: Moshi) : JsonAdapter<SelbeRelData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<SelbeRelScreenData> =
            moshi.adapter(SelbeRelScreenData::class.java, emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): SelbeRelData {
        reader.beginObject()
        // Stays null if screen_data never appears, e.g. {} throws missingProperty after endObject.
        var screenData: SelbeRelScreenData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested adapter consumes the whole inner object, including its contracts
                // list, before the loop continues.
                0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData",
                        "screen_data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SelbeRelData(
                screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SelbeRelData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        // Delegates to the nested adapter, so the contracts list is written inside screen_data.
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("SelbeRelData").append(')') }
}
