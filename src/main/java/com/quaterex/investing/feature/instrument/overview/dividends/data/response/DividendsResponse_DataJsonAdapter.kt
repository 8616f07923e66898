/*
 * Reads and writes the DividendsResponse.Data wrapper, whose only key is "screen_data". fromJson
 * scans the object and passes that key's value to a ScreenData adapter fetched from Moshi once, at
 * construction. Any other key is skipped along with its value, and presence is checked only after
 * endObject. toJson always emits that one key.
 */
package com.quaterex.investing.feature.instrument.overview.dividends.data.response

import com.quaterex.investing.feature.instrument.overview.dividends.data.response.DividendsResponse.Data
import com.quaterex.investing.feature.instrument.overview.dividends.data.response.DividendsResponse.ScreenData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class DividendsResponse_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<ScreenData> =
        moshi.adapter(ScreenData::class.java, emptySet(), "screenData")

    /**
     * 44 = 21 for the prefix + 22 for DividendsResponse.Data + 1 for the closing bracket.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("DividendsResponse.Data").append(')')
    }

    public override fun fromJson(reader: JsonReader): Data {
        var screenData: ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for this key fails at once with unexpectedNull rather than
                // being treated as absent.
                0 -> {
                    // screenData
                    screenData = screenDataAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "screenData",
                        "screen_data",
                        reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName consumes the unmatched key and skipValue its
                    // whole value, however deeply nested, which keeps the reader aligned for the
                    // next hasNext.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Data(
            screenData = screenData ?: throw missingProperty("screenData", "screen_data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }
}
