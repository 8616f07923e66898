/*
 * Converts InstrumentResponse.ScreenData to and from a JSON object whose only recognised key is
 * "pairs_attr", a list of InstrumentResponse.InstrumentAttr. The array is handed to the adapter
 * Moshi supplies for List<InstrumentAttr>, which parses each element. This adapter checks only
 * that the key is present and not null.
 */
package com.quaterex.investing.features.chart.small.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InstrumentResponse_ScreenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstrumentResponse.ScreenData>() {
    /**
     * selectName matches "pairs_attr" as index 0, and every other name falls to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pairs_attr")

    /**
     * The list type is built at runtime with Types, because a Class object alone cannot carry the
     * element type.
     */
    private val attrsAdapter: JsonAdapter<List<InstrumentResponse.InstrumentAttr>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InstrumentResponse.InstrumentAttr::class.java),
            emptySet(), "attrs")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("InstrumentResponse.ScreenData").append(')')
    }

    override fun fromJson(reader: JsonReader): InstrumentResponse.ScreenData {
        // An empty JSON array is accepted and gives an empty list; only a null or absent key
        // fails.
        var attrs: List<InstrumentResponse.InstrumentAttr>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null from the list adapter means the JSON value was literally null, and
                    // that is rejected here.
                    attrs = attrsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attrs",
                        "pairs_attr", reader)
                }
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InstrumentResponse.ScreenData(
            attrs = attrs ?: throw Util.missingProperty("attrs", "pairs_attr", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstrumentResponse.ScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pairs_attr")
        // The whole list is delegated, so null elements inside it are handled, or refused, by the
        // list adapter.
        attrsAdapter.toJson(writer, value_.attrs)
        writer.endObject()
    }
}
