/*
 * Reads and writes EconomicEventsAlertsResponse.Data, which is a string under "screen_ID" plus a
 * nested object under "screen_data". The nested object is parsed by whatever ScreenData adapter
 * Moshi returns. This adapter therefore only tracks its own two keys and checks that both arrived.
 * Output writes the two keys in the same order as the options table.
 */
package com.quaterex.investing.feature.notification.center.tab.economics.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EconomicEventsAlertsResponse_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EconomicEventsAlertsResponse.Data>() {

    private val options = JsonReader.Options.of("screen_ID", "screen_data")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "screenId")

    /**
     * Resolved once, when this adapter is built; the status and alert list inside screen_data are
     * parsed by that adapter, not here.
     */
    private val screenDataAdapter = moshi.adapter<EconomicEventsAlertsResponse.ScreenData>(EconomicEventsAlertsResponse.ScreenData::class.java, emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): EconomicEventsAlertsResponse.Data {
        reader.beginObject()
        var screenId: String? = null
        var screenData: EconomicEventsAlertsResponse.ScreenData? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null under either key throws immediately, while an absent key is
                // only detected after endObject.
                0 -> screenId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("screenId", "screen_ID", reader)

                1 -> screenData = screenDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("screenData", "screen_data", reader)

                -1 -> {
                    // Unmatched names are skipped together with their values, so extra keys do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required; screenId is checked first, so it is the one named if both are
        // missing.
        return EconomicEventsAlertsResponse.Data(screenId ?: throw Util.missingProperty("screenId", "screen_ID", reader),
            screenData ?: throw Util.missingProperty("screenData", "screen_data", reader))
    }

    override fun toJson(writer: JsonWriter, value: EconomicEventsAlertsResponse.Data?) {
        // Writing a null Data throws; nullSafe() is needed for nullable output.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("screen_ID")
        stringAdapter.toJson(writer, value.screenId)
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(EconomicEventsAlertsResponse.Data)"
    }
}
