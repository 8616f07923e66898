/*
 * Converts one category-mapping object to and from a Category, matching the four keys by their
 * position in options. Fields are collected into nullable locals while the keys arrive in any
 * order, then checked once the object closes. So a parse fails on an explicit null for name,
 * pairids or define_name as soon as that value is read, and on a missing key only after the whole
 * object is consumed.
 */
package com.quaterex.investing.feature.markets.stocks.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StocksInstrumentsResponse_CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<StocksInstrumentsResponse.Category>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "pairids", "more", "define_name")
    /**
     * One String adapter serves both the "name" and "define_name" keys.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val longListAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
        emptySet(), "instrumentIds")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "moreItemsExist")
    override fun fromJson(reader: JsonReader): StocksInstrumentsResponse.Category {
        reader.beginObject()
        var title: String? = null
        var instruments: List<Long>? = null
        var moreExist: Boolean? = null
        var type: String? = null
        // If a key repeats, the later value overwrites the earlier one, so {"name":"A","name":"B"}
        // yields title B.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "name", reader)
                1 -> instruments = longListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentIds", "pairids", reader)
                2 -> moreExist = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moreItemsExist", "more", reader)
                3 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "define_name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are checked in constructor order, so an object missing both "name" and
        // "more" reports title.
        return StocksInstrumentsResponse.Category(
            title = title ?: throw Util.missingProperty("title", "name", reader),
            instrumentIds = instruments ?: throw Util.missingProperty("instrumentIds", "pairids", reader),
            moreItemsExist = moreExist ?: throw Util.missingProperty("moreItemsExist", "more", reader),
            type = type ?: throw Util.missingProperty("type", "define_name", reader)
        )
    }
    /**
     * Writes all four keys in the same order as options, each through the adapter used to read it.
     */
    override fun toJson(writer: JsonWriter, category: StocksInstrumentsResponse.Category?) {
        if (category == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("name")
            stringAdapter.toJson(writer, category.title)
            writer.name("pairids")
            longListAdapter.toJson(writer, category.instrumentIds)
            writer.name("more")
            booleanAdapter.toJson(writer, category.moreItemsExist)
            writer.name("define_name")
            stringAdapter.toJson(writer, category.type)
            writer.endObject()
        }
    }

    /**
     * 56 = 21 for "GeneratedJsonAdapter(" + 34 for the qualified class name + 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(56) { append("GeneratedJsonAdapter(").append("StocksInstrumentsResponse.Category").append(')') }
}
