/*
 * Converts the JSON object for InstrumentAlertsResponse.Data.ScreenData to and from its Kotlin
 * form through Moshi. fromJson reads one object and keeps only the "data" key, handing its array
 * to a list adapter for InstrumentAlertItem, then builds the result after the object closes.
 * toJson writes that one key back. The list adapter is fetched from Moshi once, at construction,
 * and reused on every call.
 */
package com.quaterex.investing.feature.alertssettings.price.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InstrumentAlertsResponse_Data_ScreenDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<InstrumentAlertsResponse.Data.ScreenData>() {
    /**
     * Index 0 of this table is the "data" key; selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<InstrumentAlertsResponse.Data.ScreenData.InstrumentAlertItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                InstrumentAlertsResponse.Data.ScreenData.InstrumentAlertItem::class.java,
            ),
            emptySet(),
            "data",
        )

    @Suppress("ThrowableNotThrown")
    override fun fromJson(reader: JsonReader): InstrumentAlertsResponse.Data.ScreenData {
        // Stays null until the key is read, so a missing key can be detected after the loop.
        var data: List<InstrumentAlertsResponse.Data.ScreenData.InstrumentAlertItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If "data" appears twice, the later array replaces the earlier one.
            when (reader.selectName(options)) {
                0 ->
                    data =
                        dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "data_",
                            "data",
                            reader,
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws when the object had no "data" key; an explicit JSON null was already rejected
        // inside the loop.
        return InstrumentAlertsResponse.Data.ScreenData(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: InstrumentAlertsResponse.Data.ScreenData?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InstrumentAlertsResponse.Data.ScreenData)"
}
