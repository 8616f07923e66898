/*
 * Converts between Data and a JSON object that carries a single screen_data key. The ScreenData
 * adapter is fetched from the given Moshi once, at construction, and reused on every call.
 * fromJson walks the object's names and hands the screen_data value to that adapter. It skips
 * every other key and checks for the field only after the object closes. toJson writes the one
 * field back under the same key.
 */
package com.quaterex.investing.feature.portfolio.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Data>() {
    /**
     * selectName returns 0 for screen_data and -1 for any other name; the when branches below
     * depend on this index order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<ScreenData> = moshi.adapter(ScreenData::class.java, emptySet(),
        "screenData")

    public override fun fromJson(reader: JsonReader): Data {
        var screenData: ScreenData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData",
                    "screen_data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the value unread, so skipValue consumes it,
                    // including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated screen_data key overwrites the earlier value. A missing key throws
        // missingProperty, while a JSON null has already thrown unexpectedNull above.
        return Data(
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    public override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Data").append(')') }
}
