/*
 * Maps WatchlistResponse.ScreenData to a JSON object carrying a "pairs_data" array. Each element
 * of that array is parsed by the Instrument adapter through a list adapter that Moshi builds.
 * fromJson walks the keys, ignores unknown ones and overwrites on a repeated "pairs_data". It
 * throws when the array is null or missing, while an empty array gives an empty list. toJson
 * writes {"pairs_data": [...]} and needs a non-null value.
 */
package com.quaterex.investing.feature.watchlist.analysis.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WatchlistResponse_ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<WatchlistResponse.ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pairs_data")

    /**
     * For example, [{"pair_ID": 1}, {"pair_ID": 2}] becomes two Instrument objects in the same
     * order.
     */
    private val instrumentsAdapter: JsonAdapter<List<WatchlistResponse.Instrument>> =
        moshi.adapter<List<WatchlistResponse.Instrument>>(Types.newParameterizedType(List::class.java, WatchlistResponse.Instrument::class.java),
        emptySet(),
        "instruments")

    override fun fromJson(reader: JsonReader): WatchlistResponse.ScreenData {
        var _reader: JsonReader = reader
        _reader.beginObject()
        var instruments: List<WatchlistResponse.Instrument>? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> instruments = instrumentsAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("instruments",
                        "pairs_data", _reader)

                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that the enclosing Data adapter can go on to read its next
        // key.
        _reader.endObject()
        return WatchlistResponse.ScreenData(
            instruments = instruments ?: throw Util.missingProperty("instruments", "pairs_data", _reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: WatchlistResponse.ScreenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pairs_data")
        instrumentsAdapter.toJson(writer, value.instruments)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("WatchlistResponse.ScreenData").append(')')
    }
}
