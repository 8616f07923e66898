/*
 * Maps EarningsScreenDataResponse to and from {"screen_data": {...}}, linking the JSON key
 * screen_data to the Kotlin property screenData. The inner object goes to the EarningsScreenData
 * adapter obtained from Moshi. One pass over the keys keeps the last screen_data value and skips
 * all other keys, and the result is built only after endObject.
 */
package com.quaterex.investing.feature.instrument.tab.earnings.data.response

import com.squareup.moshi.internal.Util

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EarningsScreenDataResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<EarningsScreenDataResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val earningsScreenDataAdapter: JsonAdapter<EarningsScreenData> =
            moshi.adapter(
                    EarningsScreenData::class.java, emptySet(),
                    "screenData"
            )

    override fun fromJson(reader: JsonReader): EarningsScreenDataResponse {
        var screenData: EarningsScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here, and the error names both the property and the JSON
                // key.
                0 -> screenData = earningsScreenDataAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing screen_data key fails as a missing property, so the built object never holds a
        // null screenData.
        return EarningsScreenDataResponse(screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader))
    }

    override fun toJson(writer: JsonWriter, value: EarningsScreenDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        earningsScreenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EarningsScreenDataResponse)"
}
