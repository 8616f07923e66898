/*
 * Converts WatchlistResponse to and from JSON with strict rules: every field is mandatory and
 * non-null. While reading, a field given as JSON null fails at once through unexpectedNull. A
 * field that never appears fails after the object closes, through missingProperty. Unknown keys
 * are skipped, and a duplicate key overwrites the earlier value.
 */
package com.quaterex.investing.feature.watchlistedit.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class WatchlistResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WatchlistResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "instrument_ids",
        "name"
    )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "id")

    /**
     * The element type is the boxed Long because a generic List cannot hold primitives.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(),
            "ids"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): WatchlistResponse {
        // These locals stay null until their key is seen, so a null after the loop means the key
        // was absent.
        var id: Long? = null
        var ids: List<Long>? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The first string names the Kotlin property and the second the JSON key, so the
                // error reports both.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> ids = listOfLongAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ids", "instrument_ids", reader)

                2 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"id":5,"name":"A"} passes the loop, gets past finalId, then stops at finalIds
        // with a missing instrument_ids error.
        val finalId = id ?: throw Util.missingProperty("id", "id", reader)
        val finalIds = ids ?: throw Util.missingProperty("ids", "instrument_ids", reader)
        val finalName = name ?: throw Util.missingProperty("name", "name", reader)

        return WatchlistResponse(
            id = finalId,
            ids = finalIds,
            name = finalName
        )
    }

    override fun toJson(writer: JsonWriter, value_: WatchlistResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        longAdapter.toJson(writer, value_.id)

        writer.name("instrument_ids")
        listOfLongAdapter.toJson(writer, value_.ids)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WatchlistResponse)"
}
