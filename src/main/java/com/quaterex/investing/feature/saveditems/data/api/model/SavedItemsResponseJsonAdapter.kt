/*
 * Reads and writes SavedItemsResponse as a JSON object holding one key, "data". The list is
 * handled by a Moshi adapter for List of Data, and the value passes through as is. Other keys are
 * skipped.
 */
package com.quaterex.investing.feature.saveditems.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SavedItemsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SavedItemsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfDataAdapter: JsonAdapter<List<Data>?> = moshi.adapter<List<Data>?>(
        Types.newParameterizedType(List::class.java, Data::class.java), emptySet(), "data")
    override fun fromJson(reader: JsonReader): SavedItemsResponse {
        var data: List<Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so whatever the list adapter returns, null
                // included, is stored.
                0 -> data = listOfDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        (reader.endObject())
        // No missingProperty check is made, so {} yields SavedItemsResponse(data = null).
        return SavedItemsResponse(data = data)
    }

    override fun toJson(writer: JsonWriter, value_: SavedItemsResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        listOfDataAdapter.toJson(writer, value_.data)
        (writer.endObject())
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(SavedItemsResponse)"
    }
}
