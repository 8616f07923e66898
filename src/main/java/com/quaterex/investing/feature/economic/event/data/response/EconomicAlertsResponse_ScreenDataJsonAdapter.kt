/*
 * Converts the JSON object that holds the list of EconomicAlertsResponse.Alert items under the key
 * "data". Reading goes through the object's keys and hands "data" to a List<Alert> adapter
 * resolved from Moshi. Any other key is skipped, and the missing and null cases throw separately.
 * Writing produces the one-key object again from the list.
 */
package com.quaterex.investing.feature.economic.event.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EconomicAlertsResponse_ScreenDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<EconomicAlertsResponse.ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The parameterized List<Alert> type lets Moshi build a list adapter that decodes each element
     * with the Alert adapter.
     */
    private val dataAdapter: JsonAdapter<List<EconomicAlertsResponse.Alert>> =
        moshi.adapter<List<EconomicAlertsResponse.Alert>>(Types.newParameterizedType(List::class.java, EconomicAlertsResponse.Alert::class.java), emptySet(), "data")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): EconomicAlertsResponse.ScreenData {
        reader.beginObject()
        // If "data" repeats in the input, only the last list is kept.
        var data_: List<EconomicAlertsResponse.Alert>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "data": null throws here. An empty array is accepted and yields an
                // empty list.
                0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_",
                    "data",
                    reader,
                )
                -1 -> {
                    // Unrecognized keys such as extra metadata are read past so that parsing
                    // continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this point without having seen "data" raises missingProperty, which names both
        // the property and the JSON key.
        return EconomicAlertsResponse.ScreenData(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: EconomicAlertsResponse.ScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("EconomicAlertsResponse.ScreenData").append(')')
    }
}
