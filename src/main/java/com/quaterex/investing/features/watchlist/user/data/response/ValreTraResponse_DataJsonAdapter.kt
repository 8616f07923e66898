/*
 * Converts ValreTraResponse.Data to and from JSON as an object with a single required
 * "screen_data" key, delegating its value to Moshi's ScreenData adapter. Reading skips any other
 * key, throws when screen_data is null or absent, and keeps the last value if the key repeats.
 * toJson refuses a null Data and writes only that one key.
 */
package com.quaterex.investing.features.watchlist.user.data.response

import com.quaterex.investing.features.watchlist.user.data.response.ValreTraResponse.Data
import com.quaterex.investing.features.watchlist.user.data.response.ValreTraResponse.ScreenData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ValreTraResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    /**
     * "screen_data" is option 0; every other key comes back as -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<ScreenData>

    init {
        val screenDataAdapter: JsonAdapter<ScreenData> = moshi.adapter(ScreenData::class.java,
                emptySet(), "screenData")
        this.screenDataAdapter = screenDataAdapter
    }

    public override fun fromJson(reader: JsonReader): Data {
        var screenData: ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null screen_data throws here, naming both the Kotlin property and the JSON
                    // key.
                    val screenData_: ScreenData = screenDataAdapter.fromJson(reader) ?: throw unexpectedNull("screenData",
                            "screen_data", reader)
                    screenData = screenData_
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName followed by skipValue discards both the unknown key and its whole
                    // value, whether nested or not.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked after endObject, so the key may sit anywhere in the object.
        val result = Data(
        screenData = screenData ?: throw missingProperty("screenData", "screen_data", reader)
        )
        return result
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

    /**
     * 48 is only the builder's initial capacity and does not bound the text.
     */
    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ValreTraResponse.Data")
        append(')')
    }
}
