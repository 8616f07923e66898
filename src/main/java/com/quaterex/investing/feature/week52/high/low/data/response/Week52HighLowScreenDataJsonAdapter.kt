/*
 * Reads and writes Week52HighLowScreenData as an object whose only known key is pairs_data. The
 * array is delegated to a list adapter that applies the Week52HighLowInstrumentData adapter to
 * each element. Other keys are skipped with their whole values. The object is built only after the
 * closing brace, and a null or missing pairs_data key throws.
 */
package com.quaterex.investing.feature.week52.high.low.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

internal class Week52HighLowScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<Week52HighLowScreenData>() {

    val options: JsonReader.Options = JsonReader.Options.of("pairs_data")

    /**
     * Built with Types.newParameterizedType so that the element type survives erasure and each
     * array item goes through the instrument adapter.
     */
    val listAdapter: JsonAdapter<List<Week52HighLowInstrumentData>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Week52HighLowInstrumentData::class.java), emptySet(), "instrumentsData")

    override fun fromJson(reader: JsonReader): Week52HighLowScreenData {
        var instrumentsData: List<Week52HighLowInstrumentData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and gives an empty list; only null fails here.
                0 -> instrumentsData = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("instrumentsData", "pairs_data", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    // skipValue discards nested arrays or objects entirely, so unknown keys cannot
                    // break the loop.
                    reader.skipValue()
                }
            }
        }
        // The object is closed after the loop so that the reader is left past this object for the
        // enclosing adapter.
        reader.endObject()
        @Suppress("NULL_FOR_NONNULL_TYPE")
        return Week52HighLowScreenData(
            instrumentsData = instrumentsData ?: throw Util.missingProperty("instrumentsData", "pairs_data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Week52HighLowScreenData?) {
        // Null is refused rather than written as JSON null; nullSafe is needed for nullable use.
        if (null == value) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("pairs_data")
            listAdapter.toJson(writer, value.instrumentsData)
            writer.endObject()
        }
    }

    /**
     * 45 = 21 for the prefix, 23 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("Week52HighLowScreenData").append(')')
    }
}
