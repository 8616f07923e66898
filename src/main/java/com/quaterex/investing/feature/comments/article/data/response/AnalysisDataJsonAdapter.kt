/*
 * Converts between AnalysisData and a JSON object that holds a required screen_data entry. The
 * nested object goes to an AnalysisScreenData adapter, which Moshi looks up once in the
 * constructor. fromJson walks the object key by key and keeps the last screen_data value it sees,
 * skipping every other key. It builds the result only after endObject, so a missing key is
 * reported there. toJson writes the same single key back.
 */
package com.quaterex.investing.feature.comments.article.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class AnalysisDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnalysisData>() {
    /**
     * selectName returns 0 for screen_data, matching the branch below; every other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<AnalysisScreenData> =
        moshi.adapter(AnalysisScreenData::class.java, emptySet(), "screenData")

    public override fun fromJson(reader: JsonReader): AnalysisData {
        var screenData: AnalysisScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, instead of being treated like an
                // absent key.
                0 -> screenData =
                    screenDataAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "screenData",
                            "screen_data",
                            reader,
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AnalysisData(
            screenData = screenData ?: throw missingProperty("screenData", "screen_data", reader),
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value: AnalysisData?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact output length: a 21-character prefix, 12 for AnalysisData, and the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("AnalysisData").append(')') }
}
