/*
 * Converts HoldingsNewsResponse to and from a JSON object whose single key "data" holds a list of
 * InternalData. A list adapter resolved from Moshi in the constructor handles each element. The
 * key is required and must not be null.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HoldingsNewsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HoldingsNewsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<InternalData>> = moshi.adapter(Types.newParameterizedType(List::class.java, InternalData::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): HoldingsNewsResponse {
        reader.beginObject()
        var data_: List<InternalData>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for "data" throws at once, while an empty array is
                // accepted.
                0 -> data_ = dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // data_ can still be null here only if the key never appeared, so this reports a missing
        // property rather than a null one.
        return HoldingsNewsResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HoldingsNewsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * The capacity 42 is the exact length: 21 characters for "GeneratedJsonAdapter(", 20 for the
     * type name and 1 for ")".
     */
    override fun toString(): String =
        StringBuilder(42).append("GeneratedJsonAdapter(").append("HoldingsNewsResponse").append(')').toString()
}
