/*
 * Converts between JSON objects shaped like {"data": {...}} and GuestWatchlistResponse, handing
 * the nested object to the GuestWatchlistResponse.Data adapter that Moshi supplies. fromJson reads
 * keys one at a time and keeps the last value seen for "data". It skips every other key and throws
 * if "data" is null or never appears. toJson writes that single key back and requires a non-null
 * value.
 */
package com.quaterex.investing.feature.watchlist.analysis.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GuestWatchlistResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GuestWatchlistResponse>() {
    /**
     * Prepared key table: selectName returns 0 when the next key is "data" and -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<GuestWatchlistResponse.Data> = moshi.adapter(
        GuestWatchlistResponse.Data::class.java,
        emptySet(),
        "data",
    )

    override fun fromJson(reader: JsonReader): GuestWatchlistResponse {
        var _reader: JsonReader = reader
        _reader.beginObject()
        var data: GuestWatchlistResponse.Data? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                    "data_",
                    "data",
                    _reader,
                )

                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // A missing "data" key leaves the local null here, which becomes a missing-property error
        // rather than a default value.
        return GuestWatchlistResponse(
            data = data ?: throw Util.missingProperty("data_", "data", _reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: GuestWatchlistResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        
        writer.endObject()
    }

    /**
     * Capacity 44 is the exact length: 21 characters of prefix, 22 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("GuestWatchlistResponse").append(')')
    }
}
