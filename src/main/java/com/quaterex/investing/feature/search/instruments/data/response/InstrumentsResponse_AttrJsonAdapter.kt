/*
 * Maps one pairs_attr entry to InstrumentsResponse.Attr and back. fromJson matches each key
 * against six options by index. It reads the id with a primitive long adapter, the four text
 * fields with one shared String adapter, and exchange_flag with a separate adapter that accepts
 * null. Values stay in locals until the object ends, so keys may arrive in any order. The Attr is
 * built only after all five required fields were seen.
 */
package com.quaterex.investing.feature.search.instruments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstrumentsResponse_AttrJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentsResponse.Attr>() {
    /**
     * The list order fixes the indexes matched in fromJson, from pair_ID at 0 to exchange_flag at
     * 5; reordering it without changing the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pair_ID", "pair_symbol", "search_main_text", "search_main_longtext", "search_main_subtext",
        "exchange_flag")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "symbol")

    /**
     * Same String class as stringAdapter but typed String?, so a JSON null for exchange_flag
     * yields a null flag instead of an exception.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "flag")

    override fun fromJson(reader: JsonReader): InstrumentsResponse.Attr {
        var id: Long? = null
        var symbol: String? = null
        var name: String? = null
        var longName: String? = null
        var info: String? = null
        var flag: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Branches 0 to 4 reject an explicit JSON null with an error naming both the
                // property and the JSON key, for example "symbol" and "pair_symbol".
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "pair_ID", reader)
                1 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol", "pair_symbol", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "search_main_text", reader)
                3 -> longName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longName", "search_main_longtext", reader)
                4 -> info = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "search_main_subtext", reader)
                // No null check here: an explicit null and an absent key both leave flag null.
                5 -> flag = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys that never appeared throw here; for example, an entry without
        // search_main_subtext fails on info even if all five other keys are present.
        return InstrumentsResponse.Attr(
            id = id ?: throw Util.missingProperty("id", "pair_ID", reader),
            symbol = symbol ?: throw Util.missingProperty("symbol", "pair_symbol", reader),
            name = name ?: throw Util.missingProperty("name", "search_main_text", reader),
            longName = longName ?: throw Util.missingProperty("longName", "search_main_longtext", reader),
            info = info ?: throw Util.missingProperty("info", "search_main_subtext", reader),
            flag = flag
        )
    }

    override fun toJson(writer: JsonWriter, value_: InstrumentsResponse.Attr?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list.
        writer.beginObject()
        writer.name("pair_ID")
        longAdapter.toJson(writer, value_.id)
        writer.name("pair_symbol")
        stringAdapter.toJson(writer, value_.symbol)
        writer.name("search_main_text")
        stringAdapter.toJson(writer, value_.name)
        writer.name("search_main_longtext")
        stringAdapter.toJson(writer, value_.longName)
        writer.name("search_main_subtext")
        stringAdapter.toJson(writer, value_.info)
        writer.name("exchange_flag")
        nullableStringAdapter.toJson(writer, value_.flag)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InstrumentsResponse.Attr)"
}
