/*
 * Converts between the top-level screener JSON and ZennoTecResponse. fromJson reads only "data"
 * and skips all other keys. It requires "data" to be present and non-null. Each element is then
 * decoded by the ScreenerItem adapter that Moshi supplies for the list. toJson writes a single
 * "data" key holding the whole list.
 */
package com.quaterex.investing.feature.stock.screener.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ZennoTecResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZennoTecResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Errors raised inside any ScreenerItem propagate out through this list adapter and abort the
     * whole parse.
     */
    private val dataItemsAdapter: JsonAdapter<List<ZennoTecResponse.ScreenerItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, ZennoTecResponse.ScreenerItem::class.java), emptySet(), "dataItems")

    override fun fromJson(reader: JsonReader): ZennoTecResponse {
        var dataItems: List<ZennoTecResponse.ScreenerItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and gives an empty list; only a JSON null throws
                // here.
                0 -> dataItems = dataItemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataItems", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When "data" never appeared, missingProperty names both the Kotlin property and the JSON
        // key.
        return ZennoTecResponse(
            dataItems = dataItems ?: throw Util.missingProperty("dataItems", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ZennoTecResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // The list is written through the same adapter used for reading, so each element is
        // encoded by the ScreenerItem adapter.
        dataItemsAdapter.toJson(writer, value_.dataItems)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(43) {
            append("GeneratedJsonAdapter(").append("ZennoTecResponse").append(')')
        }
}
