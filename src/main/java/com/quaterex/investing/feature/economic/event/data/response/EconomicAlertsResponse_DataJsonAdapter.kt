/*
 * Converts the JSON object that wraps an EconomicAlertsResponse.ScreenData under the single key
 * "screen_data". Reading walks the object's keys, passes the matching value to the ScreenData
 * adapter taken from Moshi and skips every other key. Writing emits the same one-key object. A
 * null value and a missing key both end in an exception, so no partial object is ever returned.
 */
package com.quaterex.investing.feature.economic.event.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EconomicAlertsResponse_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EconomicAlertsResponse.Data>() {
    /**
     * Pre-encoded key list: selectName returns 0 for "screen_data" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    /**
     * Looked up once at construction and reused by both fromJson and toJson.
     */
    private val screenDataAdapter: JsonAdapter<EconomicAlertsResponse.ScreenData> =
        moshi.adapter<EconomicAlertsResponse.ScreenData>(EconomicAlertsResponse.ScreenData::class.java, emptySet(), "screenData")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): EconomicAlertsResponse.Data {
        reader.beginObject()
        // Stays null until the key is read; if "screen_data" appears twice, the later value wins.
        var screenData: EconomicAlertsResponse.ScreenData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A literal JSON null fails here with unexpectedNull. This is a different error
                // from the missingProperty raised after the loop when the key never appears.
                0 -> screenData =
                    screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "screenData",
                        "screen_data",
                        reader,
                    )
                -1 -> {
                    // Both the name and the value must be consumed so the reader is left on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EconomicAlertsResponse.Data(
            screenData = screenData ?: throw Util.missingProperty(
                "screenData",
                "screen_data",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EconomicAlertsResponse.Data?,
    ) {
        // Callers that need null support must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("EconomicAlertsResponse.Data").append(')')
    }
}
