/*
 * Reads and writes ScreenContainer, an object whose one known key is "screen_data". The nested
 * object is delegated to the adapter Moshi resolves for ScreenData, which reads the status and the
 * alert rows. Other keys are skipped, and an absent or null "screen_data" leaves screenData null.
 */
package com.quaterex.investing.feature.alertsformpercent.data.response

import unnamed.Assertions
import unnamed.Helpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InstrumentAlertsResponse_ScreenContainerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentAlertsResponse.ScreenContainer>() {
    private val options = JsonReader.Options.of("screen_data")

    /**
     * Looked up once when the adapter is built and reused for every container in the list.
     */
    private val screenDataAdapter =
        moshi.adapter<InstrumentAlertsResponse.ScreenData?>(
            InstrumentAlertsResponse.ScreenData::class.java,
            emptySet(),
            "screenData",
        )

    override fun fromJson(reader: JsonReader): InstrumentAlertsResponse.ScreenContainer {
        reader.beginObject()

        var screenData: InstrumentAlertsResponse.ScreenData? = null

        while (reader.hasNext()) {
            // Any key other than screen_data yields -1, and its whole value is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> screenData = screenDataAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        // The container is always built, even from {}, since screenData may be null.
        return InstrumentAlertsResponse.ScreenContainer(screenData)
    }

    override fun toJson(
        writer: JsonWriter,
        value: InstrumentAlertsResponse.ScreenContainer?,
    ) {
        // A null container goes to failNullValue and no object is written.
        if (value == null) {
            Assertions.failNullValue("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }

        writer.beginObject()
        writer.name("screen_data")
        // A null screenData is passed to the nested adapter as it is.
        screenDataAdapter.toJson(writer, value.screenData)

        writer.endObject()
    }

    override fun toString(): String = Helpers.sizedString(62, "GeneratedJsonAdapter(InstrumentAlertsResponse.ScreenContainer)")
}
