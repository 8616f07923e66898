/*
 * Converts one GuestValreTraResponse.Data entry between JSON and Kotlin. Two field adapters are
 * resolved from Moshi once, at construction: one for the ScreenData object and one for the
 * screen_layout string. fromJson accepts the keys in any order and skips unknown keys, but it
 * requires both fields: it throws unexpectedNull for an explicit null and missingProperty for an
 * absent key. toJson writes screen_data before screen_layout.
 */
package com.quaterex.investing.features.watchlist.guest.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class GuestValreTraResponse_DataJsonAdapter(
        moshi: Moshi,
): JsonAdapter<GuestValreTraResponse.Data>() {
    /**
     * Index 0 selects screen_data and 1 selects screen_layout; the when branches in fromJson
     * depend on this order, so any added key must keep the existing positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data", "screen_layout")

    private val screenDataAdapter: JsonAdapter<GuestValreTraResponse.ScreenData> =
            moshi.adapter(GuestValreTraResponse.ScreenData::class.java, emptySet<Annotation>(),
            "screenData")

    private val screenLayoutAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(),
            "screenLayout")

    override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(",
            "GuestValreTraResponse.Data", ")") }

    override fun fromJson(reader: JsonReader): GuestValreTraResponse.Data {
        // Both variables start as null so that, after the loop, a key never seen can be told apart
        // from one that was decoded.
        var screenData: GuestValreTraResponse.ScreenData? = null
        var screenLayout: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData",
                            "screen_data", reader)
                }

                1 -> {
                    // A repeated screen_layout key overwrites the earlier value, so the last
                    // occurrence wins.
                    screenLayout = screenLayoutAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenLayout",
                            "screen_layout", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Example: {"screen_layout":"x"} decodes screen_layout, reaches here with screenData still
        // null, and throws missingProperty naming screenData and screen_data.
        reader.endObject()
        return GuestValreTraResponse.Data(
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader),
            screenLayout = screenLayout ?: throw Util.missingProperty("screenLayout", "screen_layout", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GuestValreTraResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.name("screen_layout")
        screenLayoutAdapter.toJson(writer, value.screenLayout)
        writer.endObject()
    }


}
