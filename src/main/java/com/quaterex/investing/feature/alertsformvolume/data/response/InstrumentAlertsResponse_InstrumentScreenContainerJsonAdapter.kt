/*
 * Reads and writes the InstrumentScreenContainer wrapper, whose only field is the nested
 * screen_data object. That object is handed to the ScreenData adapter obtained from Moshi. Other
 * keys are skipped, and a missing or null screen_data leaves screenData null instead of failing.
 */
package com.quaterex.investing.feature.alertsformvolume.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InstrumentAlertsResponse_InstrumentScreenContainerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstrumentAlertsResponse.InstrumentScreenContainer>() {
    /**
     * With a single option, selectName returns 0 for screen_data and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<InstrumentAlertsResponse.ScreenData?> = moshi.adapter(
        InstrumentAlertsResponse.ScreenData::class.java,
        emptySet(),
        "screenData",
    )

    override fun fromJson(reader: JsonReader): InstrumentAlertsResponse.InstrumentScreenContainer {
        var screenDataObj: InstrumentAlertsResponse.ScreenData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Null is accepted, so this keeps whatever the ScreenData adapter returns for a
                // JSON null.
                0 -> screenDataObj = screenDataAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader positioned at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return InstrumentAlertsResponse.InstrumentScreenContainer(
            screenData = screenDataObj,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: InstrumentAlertsResponse.InstrumentScreenContainer?
    ) {
        // A null container cannot be written directly, so callers must wrap this adapter in
        // nullSafe().
        val nonNullValue = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, nonNullValue.screenData)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(").append("InstrumentAlertsResponse.InstrumentScreenContainer").append(")")
        }
    }
}
