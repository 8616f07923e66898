/*
 * Parses the top-level create-watchlist response object, whose only known key is data. The list is
 * decoded by an adapter built for List<CreateWatchlistDataResponse>, which hands each array
 * element to the element adapter in turn. Any other key is skipped.
 */
package com.quaterex.investing.feature.createwatchlist.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CreateWatchlistResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateWatchlistResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Types.newParameterizedType keeps the element type, which List::class.java alone would lose
     * to erasure.
     */
    private val dataListAdapter: JsonAdapter<List<CreateWatchlistDataResponse>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            CreateWatchlistDataResponse::class.java), emptySet(), "data")

    public override fun fromJson(reader: JsonReader): CreateWatchlistResponse {
        var data: List<CreateWatchlistDataResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted as an empty list; only a null or a missing key fails,
                // and those errors name the property data_ while the key is data.
                0 -> data = dataListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateWatchlistResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CreateWatchlistResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataListAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 45 is 21 for GeneratedJsonAdapter( plus 23 for CreateWatchlistResponse plus 1.
     */
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CreateWatchlistResponse").append(')')
    }
}
