/*
 * Maps the ScreenData object, a status string plus a data array of alert items, to and from JSON.
 * The array goes through a List adapter that Moshi builds from the element type, so each element
 * is decoded by whatever adapter Moshi resolves for InstrumentAlertItem. Both fields tolerate
 * absence or null, and unknown keys are skipped.
 */
package com.quaterex.investing.feature.alertsformvolume.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InstrumentAlertsResponse_ScreenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstrumentAlertsResponse.ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "data",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "status",
    )

    /**
     * Types.newParameterizedType makes Moshi see List<InstrumentAlertItem> instead of a raw List,
     * so elements are typed items and not generic maps.
     */
    private val listAdapter: JsonAdapter<List<InstrumentAlertsResponse.InstrumentAlertItem?>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, InstrumentAlertsResponse.InstrumentAlertItem::class.java),
        emptySet(),
        "data",
    )

    override fun fromJson(reader: JsonReader): InstrumentAlertsResponse.ScreenData {
        var statusString: String? = null
        var alertsList: List<InstrumentAlertsResponse.InstrumentAlertItem?>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> statusString = stringAdapter.fromJson(reader)
                // Any exception raised while decoding an element stops the whole ScreenData parse,
                // because nothing here catches it.
                1 -> alertsList = listAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return InstrumentAlertsResponse.ScreenData(
            status = statusString,
            data = alertsList,
        )
    }

    /**
     * Always writes status and then data in this fixed order, whatever order they had in the
     * input, and refuses a null ScreenData.
     */
    override fun toJson(writer: JsonWriter, value: InstrumentAlertsResponse.ScreenData?) {
        val nonNullValue = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, nonNullValue.status)
        writer.name("data")
        listAdapter.toJson(writer, nonNullValue.data)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(").append("InstrumentAlertsResponse.ScreenData").append(")")
        }
    }
}
