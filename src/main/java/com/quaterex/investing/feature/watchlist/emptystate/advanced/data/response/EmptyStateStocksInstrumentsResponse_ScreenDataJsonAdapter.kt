/*
 * Reads and writes the ScreenData part of EmptyStateStocksInstrumentsResponse, whose only
 * property, categories, is stored under the JSON key "pairs_data_category_mapping". A Moshi
 * adapter for List<Category> parses the list, so each element goes through whatever adapter Moshi
 * has for Category. Together with the Data adapter, this gives the JSON path screen_data then
 * pairs_data_category_mapping.
 */
package com.quaterex.investing.feature.watchlist.emptystate.advanced.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EmptyStateStocksInstrumentsResponse_ScreenDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<EmptyStateStocksInstrumentsResponse.ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pairs_data_category_mapping")
    /**
     * Types.newParameterizedType keeps the element type that List::class.java alone would erase,
     * so Moshi can choose the Category adapter for each element.
     */
    private val categoriesAdapter: JsonAdapter<List<EmptyStateStocksInstrumentsResponse.Category>> =
        moshi.adapter<List<EmptyStateStocksInstrumentsResponse.Category>>(
            Types.newParameterizedType(
                List::class.java,
                EmptyStateStocksInstrumentsResponse.Category::class.java,
            ),
            emptySet(),
            "categories",
        )
    override fun fromJson(reader: JsonReader): EmptyStateStocksInstrumentsResponse.ScreenData {
        var categories: List<EmptyStateStocksInstrumentsResponse.Category>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty JSON array is accepted and gives an empty list; only a null fails here.
                0 -> categories = categoriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories", "pairs_data_category_mapping", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws missingProperty, which names both the Kotlin and the JSON name.
        return EmptyStateStocksInstrumentsResponse.ScreenData(
            categories = categories ?: throw Util.missingProperty("categories", "pairs_data_category_mapping", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EmptyStateStocksInstrumentsResponse.ScreenData?,
    ) {
        // Callers that may pass null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pairs_data_category_mapping")
        categoriesAdapter.toJson(
            writer,
            value_.categories,
        )
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(68) {
            append("GeneratedJsonAdapter(")
            append("EmptyStateStocksInstrumentsResponse.ScreenData")
            append(')')
        }
    }
}
