/*
 * Reads and writes UserPermissionResponse as a JSON object with a single required name key. Any
 * other key is skipped on read.
 */
package com.quaterex.investing.services.auth.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class UserPermissionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserPermissionResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(UserPermissionResponse)"

    override fun fromJson(reader: JsonReader): UserPermissionResponse {
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields 0 for name and -1 for any other key. A JSON null for name throws
            // rather than producing an entry.
            when (reader.selectName(options)) {
                0 -> name =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is reached only after endObject, so an object without a name key fails here, with
        // the reader's path in the message.
        return UserPermissionResponse(name ?: throw missingProperty("name", "name", reader))
    }

    /**
     * Null input is rejected, so callers that need null output must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: UserPermissionResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
         writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
