/*
 * Converts WatchlistResponse.Instrument to and from a JSON object whose "pair_ID" holds the
 * instrument id as a number. Parsing uses Moshi's adapter for the primitive long, skips other
 * keys, keeps the last "pair_ID" if it repeats and fails when the id is absent. Writing emits
 * {"pair_ID": id}, for example {"pair_ID": 945629}, and rejects a null value.
 */
package com.quaterex.investing.feature.watchlist.analysis.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WatchlistResponse_InstrumentJsonAdapter(moshi: Moshi) : JsonAdapter<WatchlistResponse.Instrument>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pair_ID")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "id")

    override fun fromJson(reader: JsonReader): WatchlistResponse.Instrument {
        var _reader: JsonReader = reader
        _reader.beginObject()
        // Kept nullable so that null can mean the key has not been seen yet, since any long, 0
        // included, is a valid id.
        var id: Long? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("id", "pair_ID", _reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return WatchlistResponse.Instrument(
            id = id ?: throw Util.missingProperty("id", "pair_ID", _reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: WatchlistResponse.Instrument?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("pair_ID")
        longAdapter.toJson(writer, value.id)
        
        writer.endObject()
    }

    /**
     * 50 = 21 prefix characters + 28 for "WatchlistResponse.Instrument" + 1 for ')'.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("WatchlistResponse.Instrument").append(')')
    }
}
