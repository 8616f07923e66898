/*
 * Converts the ScreenData part of an instruments response to and from JSON with Moshi, mapping its
 * single attr property to the JSON key "pairs_attr". The list itself is handled by a List<Attr>
 * adapter obtained from Moshi once in the constructor, and both fromJson and toJson delegate to
 * it, so this class only frames the surrounding object.
 */
package com.quaterex.investing.feature.search.instruments.data.response

import com.quaterex.investing.feature.search.instruments.data.response.InstrumentsResponse.Attr
import com.quaterex.investing.feature.search.instruments.data.response.InstrumentsResponse.ScreenData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class InstrumentsResponse_ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenData>() {
    /**
     * selectName yields 0 for "pairs_attr" and -1 for every other key.
     */
    val options: Options = Options.of("pairs_attr")
    val attrListAdapter: JsonAdapter<List<Attr>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Attr::class.java),
        emptySet(), "attr"
    )

    override fun fromJson(reader: JsonReader): ScreenData? {
        reader.beginObject()
        var attr: List<Attr>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "pairs_attr" key overwrites the earlier list, and an explicit JSON
                // null fails at once instead of counting as absent.
                0 -> attr = attrListAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "attr", "pairs_attr", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object that never contained "pairs_attr", such as {}, ends here with missingProperty,
        // so no ScreenData is built without a list.
        return ScreenData(
            attr = attr ?: throw missingProperty("attr", "pairs_attr", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ScreenData?
    ) {
        // Null is rejected, so a nullable field needs this adapter wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pairs_attr")
        attrListAdapter.toJson(writer, value_.attr)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("InstrumentsResponse.ScreenData").append(')')
    }
}
