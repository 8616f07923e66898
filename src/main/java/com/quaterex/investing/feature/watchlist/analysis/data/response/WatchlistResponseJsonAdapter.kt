/*
 * Maps the top-level JSON object {"data": [...]} to WatchlistResponse, passing each array element
 * to the WatchlistResponse.Data adapter through a list adapter from Moshi. fromJson loops over the
 * keys, keeps the last "data" array seen and skips all others. It throws if the array is null or
 * never appears, while an empty array is accepted and yields an empty list. toJson writes the one
 * key and needs a non-null value.
 */
package com.quaterex.investing.feature.watchlist.analysis.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WatchlistResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WatchlistResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listAdapter: JsonAdapter<List<WatchlistResponse.Data>> =
        moshi.adapter<List<WatchlistResponse.Data>>(Types.newParameterizedType(List::class.java,
        WatchlistResponse.Data::class.java), emptySet(),
        "data")

    override fun fromJson(reader: JsonReader): WatchlistResponse {
        var _reader: JsonReader = reader
        _reader.beginObject()
        // Stays null until "data" is read, which is how a missing key is detected once the loop
        // ends.
        var data_: List<WatchlistResponse.Data>? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> data_ = listAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("data_", "data", _reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return WatchlistResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", _reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: WatchlistResponse?) {
        // Null is refused here; wrapping the adapter with nullSafe() makes a null value write as
        // JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("data")
        listAdapter.toJson(writer, value.data)
        
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("WatchlistResponse").append(')')
    }
}
