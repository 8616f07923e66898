/*
 * Converts each entry of the top-level data list. The only key handled is screen_data, and its
 * value is passed to the ScreenData adapter obtained from Moshi. Other keys are skipped, a missing
 * or null screen_data makes fromJson throw, and toJson writes the single key back.
 */
package com.quaterex.investing.feature.melsalio.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InstrumentResponse_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<InstrumentResponse.ScreenData> =
        moshi.adapter(
            InstrumentResponse.ScreenData::class.java,
            emptySet(),
            "screenData",
        )

    override fun fromJson(reader: JsonReader): InstrumentResponse.Data {
        var screenData: InstrumentResponse.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Nested parsing happens inside this call: the ScreenData adapter consumes the
                // whole nested object, including its pairs_attr list, before the loop resumes.
                0 -> screenData =
                    screenDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "screenData",
                            "screen_data",
                            reader,
                        )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the reader sits after this object when control returns
        // to the enclosing list adapter.
        reader.endObject()

        return InstrumentResponse.Data(
            screenData =
                screenData
                    ?: throw Util.missingProperty("screenData", "screen_data", reader),
        )
    }

    /**
     * toJson rejects null outright, so a caller that needs null output must wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: InstrumentResponse.Data?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(")
            append("InstrumentResponse.Data")
            append(')')
        }
}
