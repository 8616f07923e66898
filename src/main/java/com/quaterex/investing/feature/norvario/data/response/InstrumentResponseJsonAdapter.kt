/*
 * Converts InstrumentResponse to and from a JSON object holding one nested screen_data object.
 * That nested object is handed to the InstrumentScreenDataResponse adapter obtained from Moshi, so
 * its required pairs_attr list is checked there before this level completes. Keys other than
 * screen_data are skipped, and a null or missing screen_data throws.
 */
package com.quaterex.investing.feature.norvario.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InstrumentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    /**
     * Resolved once when this adapter is built and reused for every value read or written.
     */
    private val screenDataAdapter: JsonAdapter<InstrumentScreenDataResponse> = moshi.adapter<InstrumentScreenDataResponse>(InstrumentScreenDataResponse::class.java, emptySet(), "screenData")

    override fun toString(): String = "GeneratedJsonAdapter(${"InstrumentResponse"})"

    override fun fromJson(reader: JsonReader): InstrumentResponse {
        var screenData: InstrumentScreenDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // screen_data
                    screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InstrumentResponse(screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InstrumentResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }
}
