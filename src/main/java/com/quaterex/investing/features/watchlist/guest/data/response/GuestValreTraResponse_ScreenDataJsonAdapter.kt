/*
 * Converts GuestValreTraResponse.ScreenData, whose single required news key holds an array of
 * ValreTraResponse items. fromJson walks the object's keys, decodes news through the list adapter
 * and skips anything else, and toJson writes the same single key back. An explicit null news
 * raises unexpectedNull at that key, while an object without news raises missingProperty once the
 * whole object has been read.
 */
package com.quaterex.investing.features.watchlist.guest.data.response

import com.quaterex.investing.features.watchlist.mutual.data.response.ValreTraResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GuestValreTraResponse_ScreenDataJsonAdapter(
        moshi: Moshi,
): JsonAdapter<GuestValreTraResponse.ScreenData>() {
    /**
     * Only news is matched, so selectName returns 0 for it and -1 for every other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("news")

    /**
     * Each element is decoded by Moshi's adapter for ValreTraResponse.
     */
    private val listAdapter: JsonAdapter<List<ValreTraResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ValreTraResponse::class.java),
            emptySet<Annotation>(), "news")

    override fun toString(): String = buildString(59) { append("GeneratedJsonAdapter(",
            "GuestValreTraResponse.ScreenData", ")") }

    override fun fromJson(reader: JsonReader): GuestValreTraResponse.ScreenData {
        var news: List<ValreTraResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An empty array [] is accepted and yields an empty list; only null is
                    // rejected here.
                    news = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("news", "news", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GuestValreTraResponse.ScreenData(
            news = news ?: throw Util.missingProperty("news", "news", reader)
        )
    }


    /**
     * A null ScreenData is refused instead of being written as JSON null; callers that need null
     * must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: GuestValreTraResponse.ScreenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("news")
        listAdapter.toJson(writer, value.news)
        writer.endObject()
    }
}
