/*
 * Reads and writes HoldingsResponse as a JSON object with a single required "data" key. The list
 * adapter, built once from Moshi at construction, parses each HoldingsDataScreenResponse element,
 * while fromJson only tracks whether the array arrived. Unknown keys are skipped, and a missing or
 * null array aborts parsing.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [HoldingsResponse].
 */
internal class HoldingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HoldingsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The element adapter is resolved once here rather than on every read.
     */
    private val listOfHoldingsDataScreenResponseAdapter: JsonAdapter<List<HoldingsDataScreenResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, HoldingsDataScreenResponse::class.java),
            emptySet(),
            "data"
        )

    override fun fromJson(reader: JsonReader): HoldingsResponse? {
        var data: List<HoldingsDataScreenResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null data value throws at once instead of yielding an empty list.
                0 -> data = listOfHoldingsDataScreenResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Skipping both name and value consumes an unknown key fully so the loop
                    // resumes on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If data appears twice, the later array wins; if it never appears, missingProperty is
        // thrown.
        return HoldingsResponse(data ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value: HoldingsResponse?) {
        // Null objects are refused; writing JSON null needs the nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfHoldingsDataScreenResponseAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("HoldingsResponse").append(')')
    }
}
