/*
 * Reads and writes ArticlesResponse with Moshi, handling only the top-level data key and passing
 * the list to Moshi's adapter for ArticlesResponse.Data, which parses each element. Unknown keys
 * are skipped, and a missing or null data key throws rather than producing an empty list.
 */
package com.quaterex.investing.feature.analysis.pager.articles.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ArticlesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ArticlesResponse>() {
    /**
     * With one key, selectName returns 0 for data and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val dataAdapter: JsonAdapter<List<ArticlesResponse.Data>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ArticlesResponse.Data::class.java),
            emptySet(),
            "data",
        )

    override fun fromJson(reader: JsonReader): ArticlesResponse {
        var data: List<ArticlesResponse.Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated data key replaces the earlier list rather than adding to it.
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_",
                        "data",
                        reader,
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object is consumed, so {"meta":1} skips meta and then fails
        // here for the missing data.
        return ArticlesResponse(
            data = data ?: throw Util.missingProperty(
                "data_",
                "data",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ArticlesResponse?,
    ) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Output always has exactly the one key data, matching what fromJson reads.
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(
            writer,
            value.data,
        )
        writer.endObject()
    }

    /**
     * 38 is the exact length of GeneratedJsonAdapter(ArticlesResponse).
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ArticlesResponse").append(')')
    }
}
