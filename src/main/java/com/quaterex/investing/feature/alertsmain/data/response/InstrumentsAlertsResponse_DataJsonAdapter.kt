/*
 * Maps one entry of the response's data list, pairing a screen_ID string with a nested screen_data
 * object. Nested parsing is passed to the ScreenData adapter obtained from Moshi, so this class
 * only tracks which of the two keys appeared and requires both after the object closes. toJson
 * writes screen_ID first and screen_data second.
 */
package com.quaterex.investing.feature.alertsmain.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class InstrumentsAlertsResponse_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentsAlertsResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "screen_ID",
        "screen_data",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "screenId",
    )

    /**
     * The nested object's own rules apply inside it: a missing status or data there throws from
     * that adapter before this one finishes.
     */
    private val screenDataAdapter: JsonAdapter<InstrumentsAlertsResponse.ScreenData> = moshi.adapter(
        InstrumentsAlertsResponse.ScreenData::class.java,
        emptySet(),
        "screenData",
    )

    override fun fromJson(reader: JsonReader): InstrumentsAlertsResponse.Data {
        var screenId: String? = null
        var screenData: InstrumentsAlertsResponse.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key replaces the earlier value; a JSON null for either key throws
                // immediately.
                0 -> screenId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "screenId",
                    "screen_ID",
                    reader,
                )
                1 -> screenData = screenDataAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "screenData",
                    "screen_data",
                    reader,
                )
                -1 -> {
                    // Any other key is skipped along with its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input like {"screen_ID": "x"} the loop succeeds, but construction throws
        // missingProperty for screen_data.
        return InstrumentsAlertsResponse.Data(
            screenId = screenId ?: throw missingProperty("screenId", "screen_ID", reader),
            screenData = screenData ?: throw missingProperty("screenData", "screen_data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: InstrumentsAlertsResponse.Data?) {
        if (value == null) {
            // Null is refused; wrap this adapter with nullSafe() to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_ID")
        stringAdapter.toJson(writer, value.screenId)
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"InstrumentsAlertsResponse.Data"})"
}
