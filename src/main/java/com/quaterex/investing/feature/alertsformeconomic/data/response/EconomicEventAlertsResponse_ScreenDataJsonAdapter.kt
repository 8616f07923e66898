/*
 * Converts ScreenData, the object under screen_data that holds the data array of alert items.
 * Reading keeps only data and parses it with a list adapter whose elements go to the item adapter;
 * other keys are skipped. Missing data and a JSON null both give null, and one malformed item
 * fails the whole parse.
 */
package com.quaterex.investing.feature.alertsformeconomic.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EconomicEventAlertsResponse_ScreenDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EconomicEventAlertsResponse.ScreenData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "data",
        )

    /**
     * Built from a run-time parameterized type so Moshi can find a List adapter for
     * EconomicAlertItem elements.
     */
    private val dataAdapter: JsonAdapter<List<EconomicEventAlertsResponse.EconomicAlertItem>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                EconomicEventAlertsResponse.EconomicAlertItem::class.java,
            ),
            emptySet(),
            "data",
        )

    /**
     * An empty object {} returns ScreenData with data null, while "data": [] returns an empty
     * list, so callers may see both cases.
     */
    override fun fromJson(reader: JsonReader): EconomicEventAlertsResponse.ScreenData {
        var data: List<EconomicEventAlertsResponse.EconomicAlertItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An error in any single item, such as a missing event_ID, propagates from here
                // and aborts the whole response.
                0 ->
                    data = dataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EconomicEventAlertsResponse.ScreenData(
            data = data,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: EconomicEventAlertsResponse.ScreenData?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // The list adapter writes each item through the item adapter, with its four keys in fixed
        // order.
        dataAdapter.toJson(
            writer,
            value.data,
        )
        writer.endObject()
    }

    /**
     * Capacity 60 fits the result: 21 characters of prefix, 38 for the qualified name and 1
     * parenthesis.
     */
    override fun toString(): String = buildString(60) { append("GeneratedJsonAdapter(").append("EconomicEventAlertsResponse.ScreenData").append(')') }
}
