/*
 * Reads and writes one EarningsAlertsResponse.Data entry. The "screen_data" object goes through
 * the ScreenData adapter, which in turn parses the item list, and "screen_ID" goes through a
 * String adapter. Both keys are required, and a null or missing one raises a JsonDataException
 * that names both the Kotlin property and the JSON key.
 */
package com.quaterex.investing.feature.alertssettingsedit.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class EarningsAlertsResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<EarningsAlertsResponse.Data>() {
    /**
     * The key order fixes the indices: 0 for screen_data and 1 for screen_ID.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data", "screen_ID")

    private val screenDataAdapter: JsonAdapter<EarningsAlertsResponse.Data.ScreenData> = moshi.adapter(EarningsAlertsResponse.Data.ScreenData::class.java, emptySet(), "screenData")

    /**
     * The "screenID" argument is only the field name Moshi uses in its messages, while the JSON
     * key is screen_ID.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter( String::class.java, emptySet(), "screenID")

    /**
     * The capacity of 49 is 21, plus 27 for "EarningsAlertsResponse.Data", plus 1.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("EarningsAlertsResponse.Data")
        append(')')
    }

    override fun fromJson(reader: JsonReader): EarningsAlertsResponse.Data {
        var screenData: EarningsAlertsResponse.Data.ScreenData? = null
        var screenID: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "screenData",
                    "screen_data",
                    reader,
                )
                1 -> screenID = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "screenID",
                    "screen_ID",
                    reader,
                )
                -1 -> {
                    // Unknown keys are skipped whole, including any nested objects or arrays in
                    // their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Presence is checked only here, after endObject, so a missing key is reported once the
        // entire object has been read.
        return EarningsAlertsResponse.Data(
            screenData = screenData ?: throw missingProperty("screenData", "screen_data", reader),
            screenID = screenID ?: throw missingProperty("screenID", "screen_ID", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EarningsAlertsResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)

        writer.name("screen_ID")
        stringAdapter.toJson(writer, value.screenID)

        writer.endObject()
    }
}
