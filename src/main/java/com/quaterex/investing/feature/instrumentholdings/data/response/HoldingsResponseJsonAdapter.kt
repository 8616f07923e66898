/*
 * Reads and writes the outer HoldingsResponse object with Moshi's streaming reader and writer. It
 * recognizes only the "data" key and hands its list to an adapter obtained from Moshi for
 * List<Data>. Every other key is skipped. Decoding fails if "data" is absent or null, and encoding
 * writes that single key.
 */
package com.quaterex.investing.feature.instrumentholdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HoldingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HoldingsResponse>() {
    /**
     * Pre-encodes the key so that selectName returns 0 for "data" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * The list adapter is looked up once at construction and reused on every call. The last
     * argument names the field in Moshi's diagnostics.
     */
    private val dataAdapter: JsonAdapter<List<HoldingsResponse.Data>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HoldingsResponse.Data::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): HoldingsResponse {
        reader.beginObject()
        var data: List<HoldingsResponse.Data>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "data" occurs twice, the later value overwrites the earlier one.
                0 -> data = dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked only after the whole object is consumed, so an input such as {"other":1} fails
        // here instead of inside the loop.
        if (data == null) {
            throw Util.missingProperty("data_", "data", reader)
        }
        return HoldingsResponse(data)
    }

    override fun toJson(writer: JsonWriter, value_: HoldingsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        val stringBuilder: StringBuilder = StringBuilder(38)
        return stringBuilder.append("GeneratedJsonAdapter(").append("HoldingsResponse").append(')').toString()
    }
}
