/*
 * Converts one screen entry between JSON and InstrumentsAlertsResponse.Data. fromJson reads
 * "screen_ID" as a string and hands "screen_data" to the ScreenData adapter obtained from Moshi,
 * then requires both keys before building the Data. toJson writes the same two keys in order,
 * delegating the nested object to that adapter.
 */
package com.quaterex.investing.feature.notification.center.tab.symbols.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstrumentsAlertsResponse_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentsAlertsResponse.Data>() {
    /**
     * selectName returns 0 for "screen_ID", 1 for "screen_data" and -1 for any other key, matching
     * the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_ID", "screen_data")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "screenId",
        )

    /**
     * This adapter is resolved through the Moshi instance, so reading screen_data passes control
     * to the ScreenData adapter and, through it, to the alert list.
     */
    private val screenDataAdapter: JsonAdapter<InstrumentsAlertsResponse.ScreenData> =
        moshi.adapter(
            InstrumentsAlertsResponse.ScreenData::class.java,
            emptySet(),
            "screenData",
        )

    override fun fromJson(reader: JsonReader): InstrumentsAlertsResponse.Data {
        reader.beginObject()
        var screenId: String? = null
        var screenData: InstrumentsAlertsResponse.ScreenData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    screenId = stringAdapter.fromJson(reader)
                    if (screenId == null) {
                        throw Util.unexpectedNull("screenId", "screen_ID", reader)
                    }
                }

                1 -> {
                    screenData = screenDataAdapter.fromJson(reader)
                    if (screenData == null) {
                        throw Util.unexpectedNull("screenData", "screen_data", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both keys are absent, screen_ID is the one reported because it is checked first.
        if (screenId == null) {
            throw Util.missingProperty("screenId", "screen_ID", reader)
        } else if (screenData == null) {
            throw Util.missingProperty("screenData", "screen_data", reader)
        } else {
            return InstrumentsAlertsResponse.Data(screenId = screenId, screenData = screenData)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: InstrumentsAlertsResponse.Data?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_ID")
        stringAdapter.toJson(writer, value.screenId)
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    /**
     * The 52 given to buildString is the exact label length: 21 for the prefix, 30 for
     * "InstrumentsAlertsResponse.Data" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(").append("InstrumentsAlertsResponse.Data").append(')') }
}
