/*
 * Converts a FolderUpdateRequest to and from a JSON object with "id" and "name" strings. Keys may
 * come in any order; each is matched to its slot by index, and unknown ones are skipped. After the
 * object ends, both fields must be set or the read throws. Writing emits id first, then name.
 */
package com.quaterex.investing.feature.warrencatalog.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FolderUpdateRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FolderUpdateRequest>() {
    private val options = JsonReader.Options.of("id", "name")

    /**
     * One non-null String adapter serves both fields, since they share the same type.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): FolderUpdateRequest {
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either field throws at once, naming that field.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both are missing, the error reports id because it is checked first.
        return FolderUpdateRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FolderUpdateRequest?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("FolderUpdateRequest").append(')')
    }
}
