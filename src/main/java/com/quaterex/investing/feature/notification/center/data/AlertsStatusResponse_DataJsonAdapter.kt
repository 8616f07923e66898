/*
 * Reads and writes one AlertsStatusResponse.Data element, the object that wraps "screen_data". It
 * sits between the list adapter and the ScreenData adapter: the nested object is handed whole to
 * screenDataAdapter, which consumes it before this loop goes on. Other members are skipped, and a
 * screen_data that is null or missing throws.
 */
package com.quaterex.investing.feature.notification.center.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class AlertsStatusResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<AlertsStatusResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "screen_data"
    )

    private val screenDataAdapter: JsonAdapter<AlertsStatusResponse.ScreenData> =
        moshi.adapter<AlertsStatusResponse.ScreenData>(AlertsStatusResponse.ScreenData::class.java,
        emptySet(), "screenData")

    /**
     * 47 is only the initial capacity of the builder; the resulting string does not depend on it.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("AlertsStatusResponse.Data")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AlertsStatusResponse.Data {
        var screenData: AlertsStatusResponse.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested adapter leaves the reader positioned after the inner object, so the
                // while loop can read the next member name directly.
                0 -> screenData = screenDataAdapter.fromJson(reader) ?:
                        throw unexpectedNull("screenData", "screen_data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AlertsStatusResponse.Data(
            screenData = screenData ?: throw missingProperty("screenData", "screen_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AlertsStatusResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }
}
