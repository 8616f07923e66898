/*
 * Converts a ScreenContainer, the object in each element of the top-level data array that wraps
 * screen_data. Reading keeps only screen_data and passes its value to the ScreenData adapter; any
 * other key is skipped. Since screenData is nullable, a missing key or a JSON null gives a
 * container whose screenData is null.
 */
package com.quaterex.investing.feature.alertsformeconomic.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EconomicEventAlertsResponse_ScreenContainerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EconomicEventAlertsResponse.ScreenContainer>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "screen_data",
        )

    /**
     * Moshi resolves this to the ScreenData adapter, which reads the nested data array of alert
     * items.
     */
    private val screenDataAdapter: JsonAdapter<EconomicEventAlertsResponse.ScreenData?> =
        moshi.adapter(
            EconomicEventAlertsResponse.ScreenData::class.java,
            emptySet(),
            "screenData",
        )

    /**
     * No field is required, so this fails only on malformed JSON or on errors raised by the nested
     * adapters, such as an item missing row_ID.
     */
    override fun fromJson(reader: JsonReader): EconomicEventAlertsResponse.ScreenContainer {
        var screenData: EconomicEventAlertsResponse.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated screen_data key replaces the value parsed earlier.
                0 ->
                    screenData = screenDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EconomicEventAlertsResponse.ScreenContainer(
            screenData = screenData,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: EconomicEventAlertsResponse.ScreenContainer?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        // The key is written even when screenData is null; the adapter receives the null.
        screenDataAdapter.toJson(
            writer,
            value.screenData,
        )
        writer.endObject()
    }

    /**
     * Capacity 65 fits the result: 21 characters of prefix, 43 for the qualified name and 1
     * parenthesis.
     */
    override fun toString(): String = buildString(65) { append("GeneratedJsonAdapter(").append("EconomicEventAlertsResponse.ScreenContainer").append(')') }
}
