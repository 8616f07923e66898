/*
 * Moshi adapter for one InstrumentResponse.Data element. It reads the screen_data object through a
 * ScreenData adapter obtained from Moshi and skips any other key. Parsing fails when screen_data
 * is missing or null, because the field is non-nullable and has no default. Writing emits an
 * object with that single key.
 */
package com.quaterex.investing.feature.weldetro.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InstrumentResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    /**
     * Resolved once at construction; all parsing of the nested pairs_data and pairs_attr lists
     * happens inside this adapter.
     */
    private val screenDataAdapter: JsonAdapter<InstrumentResponse.ScreenData> = moshi.adapter<InstrumentResponse.ScreenData>(InstrumentResponse.ScreenData::class.java,
        emptySet(), "screenData")

    /**
     * 45 is the exact length of "GeneratedJsonAdapter(InstrumentResponse.Data)".
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("InstrumentResponse.Data").append(')')
    }

    override fun fromJson(reader: JsonReader): InstrumentResponse.Data {
        var screenData_: InstrumentResponse.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Null is checked right after reading, so the error reports this key's path; a
                    // missing key is reported later, after endObject.
                    screenData_ = screenDataAdapter.fromJson(reader)
                    if (screenData_ == null) {
                        throw Util.unexpectedNull("screenData", "screen_data", reader)
                    }
                }
            }
        }
        reader.endObject()
        return InstrumentResponse.Data(
            screenData = screenData_ ?: throw Util.missingProperty("screenData", "screen_data",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstrumentResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }
}
