/*
 * Converts a JSON object holding a news array into AlvoTecItemResponse and back. Reading looks
 * only for the news key, skips every other key, and hands the array to a list adapter that decodes
 * each element as AlvoTecItemDataResponse. Writing emits that single key.
 */
package com.quaterex.investing.feature.widget.news.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AlvoTecItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AlvoTecItemResponse>() {

    /**
     * Only news is recognised, so selectName gives 0 for it and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("news")

    /**
     * Element type is AlvoTecItemDataResponse, built from List via Types so the element type is
     * kept.
     */
    private val dataAdapter: JsonAdapter<List<AlvoTecItemDataResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, AlvoTecItemDataResponse::class.java), kotlin.collections.emptySet(), "data")

    override fun fromJson(reader: JsonReader): AlvoTecItemResponse {
        var data: List<AlvoTecItemDataResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for news is rejected, while an empty array is accepted and yields an
                // empty list; errors report the property as data_.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "news", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing news key throws after the object is closed, so no instance is ever built
        // without a list.
        return AlvoTecItemResponse(data ?: throw Util.missingProperty("data_", "news", reader))
    }

    override fun toJson(writer: JsonWriter, value: AlvoTecItemResponse?) {
        if (value == null) {
            // Refuses null instead of writing JSON null; nullSafe() must wrap the adapter for
            // nullable output.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("news")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AlvoTecItemResponse)"
}
