/*
 * Reads and writes InstrumentAnalysisData as a JSON object whose one recognised key, screen_data,
 * is handed to the InstrumentAnalysisScreenData adapter fetched from Moshi in the constructor.
 * fromJson ignores other keys, rejects a null or absent screen_data, and builds the result after
 * endObject. toJson writes the single key back.
 */
package com.quaterex.investing.feature.instrument.tab.analysis.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class InstrumentAnalysisDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentAnalysisData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("screen_data")

    /**
     * This is resolved once per adapter instance, and all parsing of the nested object happens
     * inside this delegate.
     */
    private val screenDataAdapter: JsonAdapter<InstrumentAnalysisScreenData> =
        moshi.adapter(
            InstrumentAnalysisScreenData::class.java,
            emptySet(),
            "screenData"
        )

    override fun fromJson(reader: JsonReader): InstrumentAnalysisData {
        reader.beginObject()

        var screenData: InstrumentAnalysisScreenData? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, selectName returns -1 without consuming the name, so
                    // both the name and its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                // A null value fails immediately, and a duplicate key replaces the earlier value.
                0 -> screenData =
                        screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "screenData",
                            "screen_data", reader
                        )
            }
        }
        reader.endObject()
        return InstrumentAnalysisData(
            screenData = screenData ?: throw Util.missingProperty(
                "screenData",
                "screen_data", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstrumentAnalysisData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(InstrumentAnalysisData)"
}
