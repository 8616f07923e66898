/*
 * Reads and writes GalroZaResponse as a JSON object whose single required key, "watch_lists",
 * holds an array of ideas. The whole array is handed to a list adapter obtained from Moshi, which
 * reads each element as an Idea. Any other keys in the object are skipped.
 */
package com.quaterex.investing.feature.galroza.top.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GalroZaResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GalroZaResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("watch_lists")

    /**
     * Types.newParameterizedType builds the List<Idea> type at runtime, because a class literal
     * alone cannot carry the element type.
     */
    private val ideasAdapter: JsonAdapter<List<GalroZaResponse.Idea>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            GalroZaResponse.Idea::class.java,
        ),
        emptySet(),
        "ideas",
    )

    override fun fromJson(reader: JsonReader): GalroZaResponse {
        var ideas: List<GalroZaResponse.Idea>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only "watch_lists" maps to index 0. An empty array is accepted and gives an empty
            // ideas list, while null or a missing key throws.
            when (reader.selectName(options)) {
                0 -> {
                    ideas = ideasAdapter.fromJson(reader)
                    if (ideas == null) {
                        throw Util.unexpectedNull("ideas", "watch_lists", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (ideas == null) {
            throw Util.missingProperty("ideas", "watch_lists", reader)
        }
        // By this point ideas has been proven non-null, so it can be passed straight to the
        // constructor.
        return GalroZaResponse(
            ideas,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: GalroZaResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("watch_lists")
        // The list is written through the same list adapter used for reading, so each element goes
        // through the Idea adapter.
        ideasAdapter.toJson(writer, value.ideas)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(44) { append("GeneratedJsonAdapter(").append("GalroZaResponse").append(')') }
}
