/*
 * Converts CryptoPageResponse.Data to and from a JSON object with the single key "screen_data",
 * whose value is passed to the ScreenData adapter obtained from Moshi. Reading fails when
 * "screen_data" is null or missing and skips unknown keys, and writing rejects a null Data.
 */
package com.quaterex.investing.features.welbevio.table.data.response

import com.quaterex.investing.features.welbevio.table.data.response.CryptoPageResponse.Data
import com.quaterex.investing.features.welbevio.table.data.response.CryptoPageResponse.ScreenData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CryptoPageResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
    
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")
    
    /**
     * Resolved once at construction and reused for every read and write. The "screenData" argument
     * only names the property in error messages.
     */
    private val screenDataAdapter: JsonAdapter<ScreenData> =
        moshi.adapter(ScreenData::class.java, emptySet(), "screenData")
    
    override fun fromJson(reader: JsonReader): Data {
        var screenData: ScreenData? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once, while a missing key is caught only after the
                // loop. The two cases therefore report different errors.
                0 -> screenData = screenDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        
        // Data is built only after endObject, so the whole object has been consumed before any
        // missing-property error is thrown.
        return Data(
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
        )
    }
    
    override fun toJson(writer: JsonWriter, value: Data?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CryptoPageResponse.Data)"
    }
}
