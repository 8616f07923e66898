/*
 * Converts between JSON objects and ShareCreationResponse values through Moshi, using one required
 * string field named id. Reading walks the object's names, keeps id and skips everything else,
 * then requires that id was seen. Writing emits an object holding only id.
 */
package com.quaterex.investing.feature.warrencatalog.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class ShareCreationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ShareCreationResponse>() {
    /**
     * Name table used by selectName: the returned index 0 stands for id, and -1 means any other
     * name.
     */
    private val options = JsonReader.Options.of("id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): ShareCreationResponse {
        reader.beginObject()
        var id: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            }
        }
        reader.endObject()
        // If the id key never appeared, id is still null here and this throws a missing-property
        // error instead of building an empty response.
        return ShareCreationResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ShareCreationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShareCreationResponse)"
}
