/*
 * Reads and writes AuthorProfileResponse the same way the ArticlesPageResponse adapter does. Its
 * list adapter targets AuthorProfileResponse.Data, so nested parsing, including authors_info, goes
 * through the adapters Moshi supplies for those types. Only the data key is read and others are
 * skipped. A null or missing data throws.
 */
package com.quaterex.investing.feature.author.profile.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AuthorProfileResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AuthorProfileResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<AuthorProfileResponse.Data>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            AuthorProfileResponse.Data::class.java
        ),
        emptySet(),
        "data"
    )

    override fun fromJson(reader: JsonReader): AuthorProfileResponse {
        reader.beginObject()
        var data: List<AuthorProfileResponse.Data>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for data throws immediately, because the property is non-null.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_", "data", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // data is still null only when no data key appeared, since a null value already threw
        // inside the loop.
        if (data == null) {
            throw Util.missingProperty("data_", "data", reader)
        }
        return AuthorProfileResponse(data)
    }

    override fun toJson(writer: JsonWriter, value_: AuthorProfileResponse?) {
        // A null response cannot be written as JSON null here; callers must wrap the adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * Capacity 43 matches the result: 21 prefix characters, 21 for AuthorProfileResponse and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AuthorProfileResponse").append(')')
    }
}
