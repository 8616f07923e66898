/*
 * Unwraps the ScreenData level, whose only required key, holdings_info, is decoded into Info by
 * the adapter the supplied Moshi returns; any other key is skipped. It sits between Data, whose
 * screen_data value is a ScreenData, and Info, which carries the holdings and allocation lists. A
 * null or absent holdings_info throws, and toJson writes only that key.
 */
package com.quaterex.investing.feature.instrumentholdings.data.response

import com.quaterex.investing.feature.instrumentholdings.data.response.HoldingsResponse.Info
import com.quaterex.investing.feature.instrumentholdings.data.response.HoldingsResponse.ScreenData
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HoldingsResponse_ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("holdings_info")

    private val infoAdapter: JsonAdapter<Info> = moshi.adapter(Info::class.java, emptySet(), "info")

    override fun fromJson(reader: JsonReader): ScreenData {
        reader.beginObject()
        var info: Info? = null

        // A repeated holdings_info key decodes again, and the last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    info = infoAdapter.fromJson(reader)
                    // A JSON null here fails at once, naming the property info and the key
                    // holdings_info.
                    if (info == null) {
                        throw Util.unexpectedNull("info", "holdings_info", reader)
                    }
                }
            }
        }

        reader.endObject()

        return ScreenData(
            info = info ?: throw Util.missingProperty("info", "holdings_info", reader),
        )
    }

    /**
     * Null input throws NullPointerException rather than producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: ScreenData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("holdings_info")
        infoAdapter.toJson(writer, value_.info)
        writer.endObject()
    }

    /**
     * 49 is the exact length of "GeneratedJsonAdapter(HoldingsResponse.ScreenData)".
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter").append('(').append("HoldingsResponse.ScreenData").append(')')
    }
}
