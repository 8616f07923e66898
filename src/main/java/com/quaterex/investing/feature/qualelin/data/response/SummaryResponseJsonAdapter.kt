/*
 * Reads and writes SummaryResponse as a JSON object with a single "data" array, passing the array
 * to a list adapter that Moshi builds for SummaryResponse.Data elements. Parsing accepts extra
 * keys but throws when "data" is missing or null. Writing requires a non-null value and emits
 * exactly one key.
 */
package com.quaterex.investing.feature.qualelin.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for [SummaryResponse].
 */
class SummaryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SummaryResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The list adapter is resolved once, at construction, and reused for every read and write, so
     * each element is handled by whatever adapter Moshi holds for SummaryResponse.Data.
     */
    private val dataAdapter: JsonAdapter<List<SummaryResponse.Data>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                SummaryResponse.Data::class.java,
            ),
            emptySet(),
            "data",
        )

    override fun fromJson(reader: JsonReader): SummaryResponse {
        var data: List<SummaryResponse.Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // An unknown key needs both calls: skipName consumes the key and skipValue
                    // discards its whole value, including nested arrays or objects, so the loop's
                    // next hasNext sees the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SummaryResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SummaryResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * 37 = 21 for the prefix + 15 for "SummaryResponse" + 1 for ')'.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SummaryResponse").append(')')
    }
}
