/*
 * Reads and writes SearchResponse.Instrument, mapping five JSON keys onto id, name, longName, flag
 * and info. Values are collected into nullable locals while keys arrive in any order, then checked
 * after the object closes. id, name, longName and info must be present and non-null, while flag
 * may be absent or null. One non-null string adapter serves name, longName and info, and flag has
 * its own nullable one. toJson writes all five keys in the order of the options list.
 */
package com.quaterex.investing.feature.holdings.instrument.search.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResponse_InstrumentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResponse.Instrument>() {

    /**
     * selectName returns indexes in this order, from 0 for "pair_ID" through 4 for
     * "search_main_subtext", matching the when branches in fromJson.
     */
    private val options = JsonReader.Options
            .of("pair_ID", "search_main_text", "search_main_longtext", "flag_image_circle",
            "search_main_subtext")

    private val longAdapter = moshi.adapter<Long>(Long::class.java,
            emptySet(), "id")

    /**
     * Shared by name, longName and info.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    private val flagAdapter = moshi.adapter<String?>(String::class.java,
            emptySet(), "flag")

    override fun toString() = buildString(47) { append("GeneratedJsonAdapter(SearchResponse.Instrument)") }

    override fun fromJson(reader: JsonReader): SearchResponse.Instrument {
        var id: Long? = null
        var name: String? = null
        var longName: String? = null
        var flag: String? = null
        var info: String? = null
        reader.beginObject()
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "pair_ID", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "search_main_text", reader)
                2 -> longName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longName",
                        "search_main_longtext", reader)
                // Only flag skips the null check, so {"flag_image_circle": null} leaves it null.
                3 -> flag = flagAdapter.fromJson(reader)
                4 -> info = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info",
                        "search_main_subtext", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        reader.endObject()
        // The required values are checked in argument order, so when both "pair_ID" and
        // "search_main_text" are missing, the error names id first.
        return SearchResponse.Instrument(id = id ?: throw Util.missingProperty("id", "pair_ID", reader), name
                = name ?: throw Util.missingProperty("name", "search_main_text", reader), longName =
                longName ?: throw Util.missingProperty("longName", "search_main_longtext", reader), flag =
                flag, info = info ?: throw Util.missingProperty("info", "search_main_subtext", reader))
    }

    override fun toJson(writer: JsonWriter, value: SearchResponse.Instrument?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pair_ID")
        longAdapter.toJson(writer, value.id)
        writer.name("search_main_text")
        stringAdapter.toJson(writer, value.name)
        writer.name("search_main_longtext")
        stringAdapter.toJson(writer, value.longName)
        writer.name("flag_image_circle")
        flagAdapter.toJson(writer, value.flag)
        writer.name("search_main_subtext")
        stringAdapter.toJson(writer, value.info)
        writer.endObject()
    }
}
