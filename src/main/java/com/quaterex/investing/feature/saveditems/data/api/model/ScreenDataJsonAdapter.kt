/*
 * Reads and writes ScreenData through the JSON key "data", which holds the savedItems property. It
 * uses the same key as SavedItemsResponse, but the list here is required and holds SavedItemApi.
 * Each element goes through Moshi's adapter for that class.
 */
package com.quaterex.investing.feature.saveditems.data.api.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ScreenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfSavedItemApiAdapter: JsonAdapter<List<SavedItemApi>> = moshi.adapter<List<SavedItemApi>>(
        Types.newParameterizedType(List::class.java, SavedItemApi::class.java), emptySet(),
        "savedItems")
    override fun fromJson(reader: JsonReader): ScreenData {
        var savedItems: List<SavedItemApi>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"data":null} throws here, while {"data":[]} gives a valid empty list.
                0 -> savedItems = listOfSavedItemApiAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("savedItems", "data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        (reader.endObject())
        // An object with no "data" key throws missingProperty naming savedItems and data.
        return ScreenData(savedItems = savedItems ?: throw Util.missingProperty("savedItems", "data",
            reader))
    }

    override fun toJson(writer: JsonWriter, value_: ScreenData?): Unit {
        if (value_ == null) {
            // Writing a null ScreenData needs the adapter wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        listOfSavedItemApiAdapter.toJson(writer, value_.savedItems)
        (writer.endObject())
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(ScreenData)"
    }
}
