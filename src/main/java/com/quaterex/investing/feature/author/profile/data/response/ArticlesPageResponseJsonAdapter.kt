/*
 * Reads and writes ArticlesPageResponse as a JSON object with one known key, data. The list itself
 * goes to a Moshi List adapter, which in turn uses the Data and ScreenData adapters for the nested
 * levels. Unknown keys are skipped, and a null or missing data throws.
 */
package com.quaterex.investing.feature.author.profile.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ArticlesPageResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArticlesPageResponse>() {

    /**
     * selectName returns 0 when the key is data and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<ArticlesPageResponse.Data>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ArticlesPageResponse.Data::class.java
        ),
        emptySet(),
        "data"
    )

    override fun fromJson(reader: JsonReader): ArticlesPageResponse {
        reader.beginObject()
        var data: List<ArticlesPageResponse.Data>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here instead of being stored, because data is non-null.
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
        // Reached only when no data key appeared, since a null value already threw inside the
        // loop; with duplicate keys the last value wins.
        if (data == null) {
            throw Util.missingProperty("data_", "data", reader)
        }
        return ArticlesPageResponse(data)
    }

    override fun toJson(writer: JsonWriter, value_: ArticlesPageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * Capacity 42 is the exact length of the result: 21 prefix characters, 20 for
     * ArticlesPageResponse and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ArticlesPageResponse").append(')')
    }
}
