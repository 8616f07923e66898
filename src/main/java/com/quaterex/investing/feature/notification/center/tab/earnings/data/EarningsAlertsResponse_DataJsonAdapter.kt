/*
 * Reads and writes EarningsAlertsResponse.Data, an object holding a screen_ID string and a nested
 * screen_data object. Keys are matched against a two-entry table and unknown keys are skipped.
 * Both values are required and must be non-null. The nested object is handed to the adapter Moshi
 * supplies for EarningsAlertsResponse.ScreenData, so that adapter's rules apply inside it.
 */
package com.quaterex.investing.feature.notification.center.tab.earnings.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull

internal class EarningsAlertsResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<EarningsAlertsResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "screen_ID",
        "screen_data",
    )

    private val screenIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "screenId",
    )

    /**
     * This adapter is looked up once, at construction. Any failure inside screen_data is raised
     * from its fromJson call during the loop, before the check for a missing screen_ID runs.
     */
    private val screenDataAdapter: JsonAdapter<EarningsAlertsResponse.ScreenData> = moshi.adapter(
        EarningsAlertsResponse.ScreenData::class.java,
        emptySet(),
        "screenData",
    )

    override fun fromJson(reader: JsonReader): EarningsAlertsResponse.Data {
        var screenId: String? = null
        var screenData: EarningsAlertsResponse.ScreenData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    screenId = screenIdAdapter.fromJson(reader) ?: throw unexpectedNull("screenId", "screen_ID", reader)
                }

                1 -> {
                    screenData = screenDataAdapter.fromJson(reader) ?: throw unexpectedNull("screenData", "screen_data", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"screen_ID":"x"} the loop ends with screenData still null, and missingProperty
        // reports screenData / screen_data.
        return EarningsAlertsResponse.Data(
            screenId = screenId ?: throw Util.missingProperty("screenId", "screen_ID", reader),
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader),
        )
    }

    /**
     * A null value throws instead of writing JSON null, so optional Data must be wrapped with
     * nullSafe(). Otherwise screen_ID is always written before screen_data.
     */
    override fun toJson(writer: JsonWriter, value_: EarningsAlertsResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("screen_ID")
        screenIdAdapter.toJson(writer, value_.screenId)

        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)

        writer.endObject()
    }

    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("EarningsAlertsResponse.Data").append(')')
    }
}
