/*
 * Converts one news search article between JSON and SearchResponse.Article. fromJson holds each
 * field in a nullable local while scanning keys in any order, then requires all five once the
 * object closes. toJson writes all five in a fixed order. One shared long adapter and one shared
 * string adapter from Moshi convert the values.
 */
package com.quaterex.investing.feature.search.news.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class SearchResponse_ArticleJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResponse.Article>() {

    /**
     * These positions are the case numbers in fromJson's when, so reordering this list means
     * reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "dataID",
        "name",
        "providerName",
        "image",
        "dateTimestamp"
    )

    /**
     * This one instance serves both id and timestamp, just as stringAdapter below serves title,
     * author and image.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.javaPrimitiveType!!,
        emptySet(), "id"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "title"
    )

    override fun fromJson(reader: JsonReader): SearchResponse.Article {
        var id: Long? = null
        var title: String? = null
        var author: String? = null
        var image: String? = null
        var timestamp: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate key replaces an earlier value, and an explicit null throws at
                // once, naming both the Kotlin property and the JSON key.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "dataID", reader
                )
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "name", reader
                )
                2 -> author = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "author", "providerName", reader
                )
                3 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "image", "image", reader
                )
                4 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "timestamp", "dateTimestamp", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returned -1 without consuming the name, so skipName runs first;
                    // the unknown value is then dropped, even when it is a nested object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so for {"dataID":7,"name":"X"} the first failure
        // reported is author via providerName, not image or timestamp.
        return SearchResponse.Article(
            id = id ?: throw Util.missingProperty("id", "dataID", reader),
            title = title ?: throw Util.missingProperty("title", "name", reader),
            author = author ?: throw Util.missingProperty("author", "providerName", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            timestamp = timestamp ?: throw Util.missingProperty(
                "timestamp", "dateTimestamp",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchResponse.Article?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written under their JSON names, so the output reads back through fromJson into
        // an equal Article.
        writer.beginObject()
        writer.name("dataID")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.title)
        writer.name("providerName")
        stringAdapter.toJson(writer, value.author)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("dateTimestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }

    /**
     * 44 is the exact length of the result: 21 for the prefix, 22 for SearchResponse.Article and 1
     * for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("SearchResponse.Article").append(')')
        }
    }
}
