/*
 * Converts UserWatchlistsResponse to and from JSON with three field adapters resolved once in
 * init: a long for "id", a list of longs for "instrument_ids" and a string for "name". fromJson
 * scans keys in any order into nullable locals, rejects an explicit null at once and skips unknown
 * keys. After endObject it requires all three to be present. toJson writes the keys in the fixed
 * order id, instrument_ids, name.
 */
package com.quaterex.investing.features.watchlist.user.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UserWatchlistsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserWatchlistsResponse>() {
    /**
     * selectName maps "id" to 0, "instrument_ids" to 1 and "name" to 2, matching the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "instrument_ids", "name")

    private val longAdapter: JsonAdapter<Long>

    private val listOfLongAdapter: JsonAdapter<List<Long>>

    private val stringAdapter: JsonAdapter<String>

    init {
        // Long::class.java is the primitive long class here, not the boxed one.
        val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
        this.longAdapter = longAdapter
        // javaObjectType gives java.lang.Long, because a generic type argument such as List's
        // element type cannot be a primitive.
        val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(List::class.java,
                Long::class.javaObjectType), emptySet(), "ids")
        this.listOfLongAdapter = listOfLongAdapter
        val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
        this.stringAdapter = stringAdapter
    }

    public override fun fromJson(reader: JsonReader): UserWatchlistsResponse {
        var id: Long? = null
        var ids: List<Long>? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val id_: Long = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                            reader)
                    id = id_
                }
                1 -> {
                    // The error reports both the Kotlin name "ids" and the JSON name
                    // "instrument_ids", so the message can be matched to the payload.
                    val ids_: List<Long> = listOfLongAdapter.fromJson(reader) ?: throw unexpectedNull("ids",
                            "instrument_ids", reader)
                    ids = ids_
                }
                2 -> {
                    val name_: String = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name",
                            "name", reader)
                    name = name_
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":7,"name":"A"} arrives here with ids still null and throws for
        // instrument_ids, while {"id":7,"instrument_ids":[],"name":"A"} succeeds with an empty
        // list.
        val result = UserWatchlistsResponse(
        id = id ?: throw missingProperty("id", "id", reader),
                ids = ids ?: throw missingProperty("ids", "instrument_ids", reader),
                name = name ?: throw missingProperty("name", "name", reader)
        )
        return result
    }

    public override fun toJson(writer: JsonWriter, value: UserWatchlistsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("instrument_ids")
        listOfLongAdapter.toJson(writer, value.ids)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    /**
     * 44 = 21 prefix characters + 22 for the class name + 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("UserWatchlistsResponse")
        append(')')
    }
}
