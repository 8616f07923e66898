/*
 * Maps SiblingsResponse.Data to a JSON object that stores its siblings list under the key
 * "pairs_attr". The list itself is read and written by the List<SiblingsResponse.Sibling> adapter
 * obtained from Moshi, which passes each element to the Sibling adapter Moshi resolves. Other keys
 * are skipped, and the object is built only once the reader has passed endObject.
 */
package com.quaterex.investing.feature.melsalio.data.response

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SiblingsResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<SiblingsResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pairs_attr")

    /**
     * The parameterized type makes Moshi build a list adapter for Sibling elements rather than a
     * raw list, and "siblings" is the property name reported in its errors.
     */
    private val siblingsAdapter: JsonAdapter<List<SiblingsResponse.Sibling>> =
        moshi.adapter<List<SiblingsResponse.Sibling>>(Types.newParameterizedType(List::class.java, SiblingsResponse.Sibling::class.java), emptySet(), "siblings")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SiblingsResponse.Data").append(')')
    }

    override fun fromJson(reader: JsonReader): SiblingsResponse.Data {
        var _reader = reader
        var siblings: List<SiblingsResponse.Sibling>? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // An explicit null list throws, while an empty array gives an empty list.
                0 -> siblings = siblingsAdapter.fromJson(_reader) ?: throw unexpectedNull("siblings", "pairs_attr", _reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return SiblingsResponse.Data(
            siblings = siblings ?: throw missingProperty("siblings", "pairs_attr", _reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SiblingsResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pairs_attr")
        siblingsAdapter.toJson(writer, value.siblings)
        writer.endObject()
    }
}
