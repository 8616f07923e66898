/*
 * Reads and writes TechnicalDataResponse as a JSON object whose only required key is screen_data.
 * The nested object is handled by the adapter Moshi resolves for TechnicalScreenData at
 * construction. fromJson skips any other key. It throws at once if screen_data is explicitly null,
 * and after the closing brace if the key never appeared. toJson rejects a null value and writes
 * just that one key.
 */
package com.quaterex.investing.feature.instrument.overview.technical.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class TechnicalDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TechnicalDataResponse>() {

    /**
     * With a single key, selectName returns only 0 or -1 here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<TechnicalScreenData> =
        moshi.adapter(TechnicalScreenData::class.java, emptySet(), "screenData")

    /**
     * 43 is 21 for the prefix, 21 for TechnicalDataResponse and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("TechnicalDataResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): TechnicalDataResponse {
        var screenData: TechnicalScreenData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "screenData",
                    "screen_data",
                    reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If screen_data was absent, screenData is still null at this point and the
        // missing-property error is raised.
        return TechnicalDataResponse(
            screenData = screenData ?: throw missingProperty(
                "screenData",
                "screen_data",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: TechnicalDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }
}
