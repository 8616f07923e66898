/*
 * Converts between InstrumentAnalysisData and a JSON object with the single key screen_data.
 * fromJson walks the object's names and reads screen_data through a nested adapter taken from
 * Moshi. It skips every other name along with its value. After the loop the value must be present
 * and non-null, or a JsonDataException names both the property and its JSON key.
 */
package com.quaterex.investing.feature.instrument.tab.analysis.mutual.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class InstrumentAnalysisDataJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentAnalysisData>() {

    /**
     * selectName returns 0 for screen_data and -1 for any other name, so the when branches below
     * must follow this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<InstrumentAnalysisScreenData> =
        moshi.adapter(
            InstrumentAnalysisScreenData::class.java,
            emptySet(),
            "screenData",
        )

    override fun fromJson(reader: JsonReader): InstrumentAnalysisData {
        var _screenData: InstrumentAnalysisScreenData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated screen_data key overwrites the earlier value. An explicit null throws
                // at once instead of leaving the field unset.
                0 -> _screenData = screenDataAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "screenData",
                        "screen_data",
                        reader,
                    )

                -1 -> {
                    // Skipping only the name would leave its value as the next token, so both are
                    // skipped to reach the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The absent-key case ends here, so an empty object {} fails with missingProperty.
        return InstrumentAnalysisData(
            screenData = _screenData
                ?: throw missingProperty(
                    "screenData",
                    "screen_data",
                    reader,
                ),
        )
    }

    override fun toJson(writer: JsonWriter, value: InstrumentAnalysisData?) {
        // Null values are rejected here; callers that need them wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InstrumentAnalysisData)"
}
