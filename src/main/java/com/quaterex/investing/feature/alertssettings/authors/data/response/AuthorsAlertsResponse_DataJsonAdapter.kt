/*
 * Converts one Data element between JSON and AuthorsAlertsResponse.Data. Its only known key,
 * screen_data, is passed to the ScreenData adapter taken from the same Moshi instance. Nesting is
 * therefore resolved by chaining adapters, not by parsing here. Every other key is skipped along
 * with its whole value.
 */
package com.quaterex.investing.feature.alertssettings.authors.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorsAlertsResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<AuthorsAlertsResponse.Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<AuthorsAlertsResponse.Data.ScreenData> = moshi.adapter(
        AuthorsAlertsResponse.Data.ScreenData::class.java,
        emptySet(),
        "screenData"
    )

    override fun fromJson(reader: JsonReader): AuthorsAlertsResponse.Data {
        var screenData: AuthorsAlertsResponse.Data.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A literal null for screen_data is rejected here, before the missing-key
                    // check, so both cases end in an error rather than in a Data with no screen.
                    screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "screenData",
                        "screen_data",
                        reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, which leaves the reader
                    // at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthorsAlertsResponse.Data(
            screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
        )
    }

    /**
     * Callers that may pass null must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: AuthorsAlertsResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    override fun toString(): String {
        return ("GeneratedJsonAdapter(AuthorsAlertsResponse.Data)")
    }
}
