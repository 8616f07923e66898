/*
 * Reads and writes WatchlistResponse.Data as a JSON object holding one "screen_data" object, which
 * is parsed by the ScreenData adapter obtained from Moshi. Unknown keys are skipped together with
 * their values, and a repeated "screen_data" replaces the earlier one. A null or missing
 * "screen_data" throws a data error naming both the property and the JSON key. Writing produces
 * {"screen_data": {...}} and throws for a null value.
 */
package com.quaterex.investing.feature.watchlist.analysis.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WatchlistResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<WatchlistResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<WatchlistResponse.ScreenData> = moshi.adapter(
        WatchlistResponse.ScreenData::class.java,
        emptySet(),
        "screenData",
    )

    override fun fromJson(reader: JsonReader): WatchlistResponse.Data {
        var _reader: JsonReader = reader
        // beginObject and the matching endObject bracket the loop; without endObject the reader
        // would still sit inside this object when the caller continues.
        _reader.beginObject()
        var screenData: WatchlistResponse.ScreenData? = null
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> screenData = screenDataAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                    "screenData",
                    "screen_data",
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
        return WatchlistResponse.Data(
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", _reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: WatchlistResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        
        writer.endObject()
    }

    /**
     * 44 = 21 prefix characters + 22 for "WatchlistResponse.Data" + 1 for ')'.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("WatchlistResponse.Data").append(')')
    }
}
