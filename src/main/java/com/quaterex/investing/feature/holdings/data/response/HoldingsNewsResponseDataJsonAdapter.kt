/*
 * Converts HoldingsNewsResponseData to and from JSON with Moshi. fromJson walks the object once,
 * matches each key against the options table by index, hands the value to a per-type adapter and
 * skips unknown keys. It then builds the data class and fails only if newsIDs was absent or null.
 * toJson writes the four keys in a fixed order.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [HoldingsNewsResponseData].
 */
class HoldingsNewsResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<HoldingsNewsResponseData>() {
    /**
     * The position of each name is the case number used in fromJson, so reordering this list
     * changes which field a value lands in.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("portfolioID", "newsIDs", "newsIDs_next_page", "screen_layout")

    /**
     * Shared by portfolioID and screen_layout; the nullable type lets a JSON null through instead
     * of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "portfolioID")

    private val listOfHoldingsNewsAdapter: JsonAdapter<List<HoldingsNews>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HoldingsNews::class.java), emptySet(), "newsIDs")

    /**
     * javaObjectType requests the boxed Integer type so that newsIDs_next_page can hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "nextPage")

    override fun fromJson(reader: JsonReader): HoldingsNewsResponseData {
        var id: String? = null
        var newsIds: List<HoldingsNews>? = null
        var page: Int? = null
        var layout: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for any key not in options.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                // An explicit null for newsIDs fails here, apart from the missing-key check after
                // the loop.
                1 -> newsIds = listOfHoldingsNewsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("newsIDs", "newsIDs", reader)
                2 -> page = nullableIntAdapter.fromJson(reader)
                3 -> layout = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and the value are skipped so the reader stays aligned on the
                    // next key; a repeated known key just overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"newsIDs":[]} yields an empty list with the other three fields null, while
        // {"portfolioID":"p"} throws because newsIDs never arrived.
        return HoldingsNewsResponseData(
            id,
            newsIds ?: throw Util.missingProperty("newsIDs", "newsIDs", reader),
            page,
            layout
        )
    }

    override fun toJson(writer: JsonWriter, value: HoldingsNewsResponseData?) {
        // This adapter cannot write a null object itself; callers wrap it in nullSafe() for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("portfolioID")
        nullableStringAdapter.toJson(writer, value.portfolioID)
        writer.name("newsIDs")
        listOfHoldingsNewsAdapter.toJson(writer, value.newsIDs)
        writer.name("newsIDs_next_page")
        nullableIntAdapter.toJson(writer, value.nextPage)
        writer.name("screen_layout")
        nullableStringAdapter.toJson(writer, value.screenLayout)
        writer.endObject()
    }

    /**
     * 46 is only the starting capacity of the builder for this label.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("HoldingsNewsResponseData").append(')')
    }
}
