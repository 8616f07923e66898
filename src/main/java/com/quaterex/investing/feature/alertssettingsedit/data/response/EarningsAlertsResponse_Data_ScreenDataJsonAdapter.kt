/*
 * Reads and writes the ScreenData object of an earnings alerts response, whose only JSON key
 * "data" holds a list of EarningsAlertsItem values. Item parsing is handed to the list adapter
 * that Moshi supplies in the constructor. Parsing fails if "data" is absent or null, and any other
 * key is skipped.
 */
package com.quaterex.investing.feature.alertssettingsedit.data.response

import com.quaterex.investing.feature.alertssettingsedit.data.response.EarningsAlertsResponse.Data.ScreenData
import com.quaterex.investing.feature.alertssettingsedit.data.response.EarningsAlertsResponse.Data.ScreenData.EarningsAlertsItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class EarningsAlertsResponse_Data_ScreenDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ScreenData>() {
    /**
     * selectName returns 0 for "data" and -1 for any other key, and those two values drive the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val dataAdapter: JsonAdapter<List<EarningsAlertsItem>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        EarningsAlertsItem::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): ScreenData {
        var data: List<EarningsAlertsItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "data" key overwrites the earlier list, so the last occurrence wins.
                // An explicit null throws here, before the object is finished, rather than at
                // construction.
                0 -> data = dataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScreenData(
            data = data ?: throw missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ScreenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EarningsAlertsResponse.Data.ScreenData)"
}
