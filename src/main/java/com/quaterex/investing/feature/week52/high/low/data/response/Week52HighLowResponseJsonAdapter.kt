/*
 * Parses the top-level reply object, reading only its data key. The array is handed to a list
 * adapter built from the same Moshi instance, which uses the Week52HighLowData adapter for each
 * element. Unknown keys are skipped. A null or missing data key throws instead of producing an
 * empty list.
 */
package com.quaterex.investing.feature.week52.high.low.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

internal class Week52HighLowResponseJsonAdapter(moshi: Moshi) : JsonAdapter<Week52HighLowResponse>() {

    val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The parameterized List<Week52HighLowData> type carries the element type, which a plain List
     * class would lose to erasure.
     */
    val listAdapter: JsonAdapter<List<Week52HighLowData>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Week52HighLowData::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): Week52HighLowResponse {
        var data: List<Week52HighLowData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages name the property data_, while the JSON key stays data.
                0 -> data = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed only after every key has been read, so the whole reply object is
        // consumed.
        reader.endObject()
        @Suppress("NULL_FOR_NONNULL_TYPE")
        return Week52HighLowResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Week52HighLowResponse?) {
        // Null is refused; wrap this adapter with nullSafe to accept it.
        if (null == value) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("data")
            listAdapter.toJson(writer, value.data)
            writer.endObject()
        }
    }

    /**
     * 43 = 21 for the prefix, 21 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("Week52HighLowResponse").append(')')
    }
}
