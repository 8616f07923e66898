/*
 * Reads and writes InstrumentScreenDataResponse as a JSON object whose pairs_attr key holds an
 * array of pair attribute objects. Each array element goes through the PairAttrResponse adapter
 * that Moshi supplies for the parameterized list type. The JSON name pairs_attr maps to the Kotlin
 * property attr, so error messages name both.
 */
package com.quaterex.investing.feature.norvario.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class InstrumentScreenDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentScreenDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pairs_attr")

    /**
     * For example, an array of two objects decodes to a list of two PairAttrResponse values in
     * array order.
     */
    private val attrAdapter: JsonAdapter<List<PairAttrResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, PairAttrResponse::class.java), emptySet(), "attr")

    override fun toString(): String = "GeneratedJsonAdapter(${"InstrumentScreenDataResponse"})"

    override fun fromJson(reader: JsonReader): InstrumentScreenDataResponse {
        var attr: List<PairAttrResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // pairs_attr
                    attr = attrAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attr", "pairs_attr", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing pairs_attr throws; an empty array yields an empty list and passes.
        return InstrumentScreenDataResponse(attr = attr ?: throw Util.missingProperty("attr", "pairs_attr", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InstrumentScreenDataResponse?,
    ) {
        if (value_ == null) {
            // Callers that may hold a null value must use nullSafe() on this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pairs_attr")
        attrAdapter.toJson(writer, value_.attr)
        writer.endObject()
    }
}
