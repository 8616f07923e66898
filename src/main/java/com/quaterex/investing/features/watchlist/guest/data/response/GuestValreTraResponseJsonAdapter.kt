/*
 * Decodes and encodes the top-level GuestValreTraResponse with Moshi's streaming API. The data
 * array goes through a List<Data> adapter that Moshi builds from the parameterized type, and that
 * adapter delegates each element to the Data adapter. Because data is non-null, fromJson throws
 * unexpectedNull on a JSON null and missingProperty on an absent key, and it skips any other key.
 */
package com.quaterex.investing.features.watchlist.guest.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GuestValreTraResponseJsonAdapter(
        moshi: Moshi,
): JsonAdapter<GuestValreTraResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * Types.newParameterizedType gives Moshi the full List<Data> type; List::class.java alone
     * would lose the element type.
     */
    private val listAdapter: JsonAdapter<List<GuestValreTraResponse.Data>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            GuestValreTraResponse.Data::class.java), emptySet<Annotation>(), "data")

    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(",
            "GuestValreTraResponse", ")") }

    override fun fromJson(reader: JsonReader): GuestValreTraResponse {
        var data: List<GuestValreTraResponse.Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present but null data value fails here at the key, before the rest of the
                    // object is read.
                    data = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                            reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The missing-key check runs only after endObject, so an object such as {"other":1} is
        // fully consumed before missingProperty is thrown.
        reader.endObject()
        return GuestValreTraResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GuestValreTraResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listAdapter.toJson(writer, value.data)
        writer.endObject()
    }


}
