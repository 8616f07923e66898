/*
 * Reads and writes InstrumentAlertsResponse.Data as a JSON object whose only recognised key is
 * screen_data. The value of that key goes to a ScreenData adapter taken from Moshi at
 * construction. fromJson loops over the names, fills screenData from index 0, discards unknown
 * keys along with their values, closes the object and then builds Data.
 */
package com.quaterex.investing.feature.alertssettings.price.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstrumentAlertsResponse_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentAlertsResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<InstrumentAlertsResponse.Data.ScreenData> =
        moshi.adapter(
            InstrumentAlertsResponse.Data.ScreenData::class.java,
            emptySet(),
            "screenData",
        )

    override fun fromJson(reader: JsonReader): InstrumentAlertsResponse.Data {
        var screenData: InstrumentAlertsResponse.Data.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws here, and an absent key throws after the loop, so screenData
                // is never null in the result.
                0 ->
                    screenData =
                        screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "screenData",
                            "screen_data",
                            reader,
                        )
                -1 -> {
                    // Skipping the name and the value together keeps the reader on the next key,
                    // so {"x":[1],"screen_data":{}} still reaches screen_data.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InstrumentAlertsResponse.Data(
            screenData =
                (
                    screenData ?: throw
                    Util.missingProperty("screenData", "screen_data", reader)
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: InstrumentAlertsResponse.Data?,
    ) {
        // The nullable parameter comes from JsonAdapter's signature; a null value is refused
        // rather than written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InstrumentAlertsResponse.Data)"
}
