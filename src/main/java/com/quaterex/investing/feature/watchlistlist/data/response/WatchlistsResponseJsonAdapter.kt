/*
 * Reads and writes the top-level WatchlistsResponse object, whose only recognized key is data. A
 * list adapter built from Moshi handles the list of Data items. That list adapter looks up the
 * Data adapter for each element, so parsing descends through the nested adapters one level at a
 * time.
 */
package com.quaterex.investing.feature.watchlistlist.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

@Suppress("ArrayInDataClass")
class WatchlistsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WatchlistsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi can resolve an adapter for
     * List<WatchlistsResponse.Data> rather than a raw list.
     */
    private val listAdapter: JsonAdapter<List<WatchlistsResponse.Data>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        WatchlistsResponse.Data::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): WatchlistsResponse {
        var data: List<WatchlistsResponse.Data>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A present but null data value fails here, before the rest of the object is read.
                0 -> data = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
            }
        }
        reader.endObject()
        // An empty array is accepted as an empty list; only a missing data key throws.
        return WatchlistsResponse(data ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value: WatchlistsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        listAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "WatchlistsResponse" + ")"
}
