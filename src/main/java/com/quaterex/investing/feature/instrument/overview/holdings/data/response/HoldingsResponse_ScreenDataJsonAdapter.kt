/*
 * Handles the screen_data object, whose holdings_info key wraps the Info that carries the holdings
 * list. Parsing reads keys in a loop, keeps the last holdings_info seen and skips unknown keys. It
 * throws a JsonDataException if the value is null or never appears, and writing emits exactly one
 * key.
 */
package com.quaterex.investing.feature.instrument.overview.holdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HoldingsResponse_ScreenDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HoldingsResponse.ScreenData>() {
    /**
     * selectName matches against these pre-encoded names and returns 0 for holdings_info and -1
     * otherwise.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("holdings_info")

    private val infoAdapter: JsonAdapter<HoldingsResponse.Info> = moshi.adapter(HoldingsResponse.Info::class.java, emptySet(), "info")

    override fun fromJson(reader: JsonReader): HoldingsResponse.ScreenData {
        var info: HoldingsResponse.Info? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> info = infoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "holdings_info", reader)
                -1 -> {
                    // Unknown name, skip it
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HoldingsResponse.ScreenData(
                info = info ?: throw Util.missingProperty("info", "holdings_info", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HoldingsResponse.ScreenData?) {
        // Null values are refused here, and wrapping with nullSafe lets null be written as JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("holdings_info")
        infoAdapter.toJson(writer, value_.info)
        writer.endObject()
    }

    /**
     * 49 is 21 for the prefix, plus 27 for HoldingsResponse.ScreenData, plus 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("HoldingsResponse.ScreenData").append(')')
    }
}
