/*
 * Reads and writes GuestWatchlistInstrumentsDataResponse as a JSON object with the single key
 * "screen_data". The nested object goes to the GuestInstrumentsResponse adapter that Moshi
 * supplies at construction. Unlike that nested adapter, this one treats its key as required:
 * fromJson throws if the value is null or the key never appears, and toJson throws on a null
 * input.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GuestWatchlistInstrumentsDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GuestWatchlistInstrumentsDataResponse>() {

    private val options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter = moshi.adapter<GuestInstrumentsResponse>(
        GuestInstrumentsResponse::class.java,
        emptySet(),
        "screenData",
    )

    override fun fromJson(reader: JsonReader): GuestWatchlistInstrumentsDataResponse {
        var screenData: GuestInstrumentsResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    screenData = screenDataAdapter.fromJson(reader)
                    if (screenData == null) {
                        // A JSON null fails at once through Util.unexpectedNull, which names both
                        // the Kotlin property and the JSON key.
                        throw Util.unexpectedNull("screenData", "screen_data", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object closes without "screen_data", screenData is still null, and
        // Util.missingProperty reports it instead of building the object.
        return GuestWatchlistInstrumentsDataResponse(
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: GuestWatchlistInstrumentsDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"GuestWatchlistInstrumentsDataResponse"})"
}
