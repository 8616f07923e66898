/*
 * Parses and writes the single-key wrapper object around screen_data, passing the nested object to
 * the adapter Moshi supplies for InstrumentInfoScreenDataResponse.
 */
package com.quaterex.investing.services.instrument.data.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InstrumentInfoDataResponseJsonAdapter(
    moshi: Moshi,
): JsonAdapter<InstrumentInfoDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<InstrumentInfoScreenDataResponse> = moshi.adapter(InstrumentInfoScreenDataResponse::class.java, emptySet(), "screenData")

    /**
     * Unknown keys are skipped, a repeated screen_data keeps its last value, and a JSON null
     * throws unexpectedNull at once.
     */
    override fun fromJson(reader: JsonReader): InstrumentInfoDataResponse {
        reader.beginObject()
        var screenData: InstrumentInfoScreenDataResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    screenData =
                        screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "screenData",
                            "screen_data",
                            reader
                        )
                }

                -1 -> {
                    // Skipping both the name and the value keeps the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-property check runs only after endObject, so an object without screen_data
        // fails once it has been fully consumed.
        return InstrumentInfoDataResponse(
            screenData =
                screenData
                    ?: throw Util.missingProperty("screenData", "screen_data", reader)
        )
    }

    /**
     * A null value throws rather than producing JSON null; callers that need nulls use the
     * nullSafe wrapper the message names.
     */
    override fun toJson(writer: JsonWriter, value_: InstrumentInfoDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }

    /**
     * 48 is the exact result length: a 21-character prefix, the 26-character class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("InstrumentInfoDataResponse")
            .append(')')
    }
}
