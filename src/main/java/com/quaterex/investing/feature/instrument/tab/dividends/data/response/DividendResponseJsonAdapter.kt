/*
 * Converts a DividendResponse to and from a JSON object with Moshi, delegating the cursor to a
 * nullable string adapter and the data array to a list adapter. Reading matches keys by position
 * in options, so the when branches must follow that key order. Unknown keys are skipped; a null or
 * absent "data" throws, while "cursor" may be null or missing.
 */
package com.quaterex.investing.feature.instrument.tab.dividends.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class DividendResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DividendResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cursor", "data")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "cursor")

    private val listAdapter: JsonAdapter<List<DividendData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DividendData::class.java), emptySet(),
        "data")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): DividendResponse {
        var cursor: String? = null
        var data: List<DividendData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for any other key; "data" yields
            // 1.
            when (reader.selectName(options)) {
                0 ->
                    cursor = stringAdapter.fromJson(reader)
                1 -> data = listAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Data is still null here only when the key never appeared, which is reported as a missing
        // property rather than an unexpected null.
        return DividendResponse(
            cursor = cursor,
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: DividendResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cursor")
        stringAdapter.toJson(writer, value_.cursor)
        writer.name("data")
        listAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DividendResponse)"
}
