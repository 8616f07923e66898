/*
 * Converts one screen entry, an object with "screen_data" and "screen_ID", to
 * EarningsAlertsResponse.Data and back. Both fields are required: fromJson throws if either is
 * null or absent, and ignores any other key along with its value. The nested screen object is
 * handed to the ScreenData adapter, which Moshi supplies at construction, and toJson writes the
 * two keys in the same fixed order.
 */
package com.quaterex.investing.feature.alertssettings.earnings.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class EarningsAlertsResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<EarningsAlertsResponse.Data>() {
    /**
     * selectName returns 0 for "screen_data", 1 for "screen_ID" and -1 for any other name, which
     * leaves that name unread.
     */
    val options: JsonReader.Options = JsonReader.Options.of("screen_data", "screen_ID")

    val screenDataAdapter: JsonAdapter<EarningsAlertsResponse.Data.ScreenData> =
        moshi.adapter(EarningsAlertsResponse.Data.ScreenData::class.java, emptySet(), "screenData")

    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "screenID")

    override fun fromJson(reader: JsonReader): EarningsAlertsResponse.Data {
        var screenData: EarningsAlertsResponse.Data.ScreenData? = null
        var screenID: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null screen_data throws here rather than at construction, so the error names
                // the field.
                0 -> screenData = screenDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
                // screen_ID must be a JSON string; a number in its place makes the string adapter
                // fail.
                1 -> screenID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenID", "screen_ID", reader)
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs after endObject, so a key that never appeared is reported as missing only once the
        // whole object has been read.
        return EarningsAlertsResponse.Data(
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader),
            screenID = screenID ?: throw Util.missingProperty("screenID", "screen_ID", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: EarningsAlertsResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.name("screen_ID")
        stringAdapter.toJson(writer, value_.screenID)
        writer.endObject()
    }

    /**
     * Capacity 49 is 21 prefix characters, 27 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("EarningsAlertsResponse.Data").append(')')
    }
}
