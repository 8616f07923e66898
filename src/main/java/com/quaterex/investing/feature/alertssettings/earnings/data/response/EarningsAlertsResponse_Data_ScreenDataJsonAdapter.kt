/*
 * Converts the "screen_data" object, whose single required "data" array holds alert rows, to
 * ScreenData and back. Items in the array go through the item adapter that Moshi supplies at
 * construction, and any other key is skipped. A null or absent "data" throws, but an empty array
 * is accepted and gives an empty list.
 */
package com.quaterex.investing.feature.alertssettings.earnings.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class EarningsAlertsResponse_Data_ScreenDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<EarningsAlertsResponse.Data.ScreenData>() {
    val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Built from a parameterized List type so that each element goes through the EarningsAlertItem
     * adapter.
     */
    val itemListAdapter: JsonAdapter<List<EarningsAlertsResponse.Data.ScreenData.EarningsAlertItem>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, EarningsAlertsResponse.Data.ScreenData.EarningsAlertItem::class.java),
            emptySet(),
            "data",
        )

    override fun fromJson(reader: JsonReader): EarningsAlertsResponse.Data.ScreenData {
        var data: List<EarningsAlertsResponse.Data.ScreenData.EarningsAlertItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // 0 is the only match, since options lists just "data".
                0 -> data = itemListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    // skipName must come before skipValue because selectName does not consume an
                    // unknown name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no "data" key this throws, so a ScreenData object never holds a null list.
        return EarningsAlertsResponse.Data.ScreenData(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: EarningsAlertsResponse.Data.ScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        itemListAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 60 is 21 prefix characters, 38 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("EarningsAlertsResponse.Data.ScreenData").append(')')
    }
}
