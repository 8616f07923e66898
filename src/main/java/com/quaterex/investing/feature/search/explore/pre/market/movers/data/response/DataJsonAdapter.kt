/*
 * Converts JSON to and from Data by reading the object's keys one at a time. The screen_data value
 * goes to the ScreenData adapter obtained from Moshi, and any other key is skipped.
 */
package com.quaterex.investing.feature.search.explore.pre.market.movers.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Data>() {

    /**
     * Index 0 in this options list is what selectName returns for screen_data, so reordering it
     * would break the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<ScreenData> =
        moshi.adapter(ScreenData::class.java, emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): Data {
        var screenData: ScreenData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, while a repeated screen_data key
                // overwrites the earlier value.
                0 -> screenData = screenDataAdapter.fromJson(reader)
                    ?: throw unexpectedNull("screenData", "screen_data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If screen_data never appeared, screenData is still null here and a missing-property
        // error is thrown instead.
        return Data(
            screenData = screenData
                ?: throw missingProperty("screenData", "screen_data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Data?,
    ) {
        // Writing refuses a null Data, so callers that need null output must use the nullSafe
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value.screenData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Data)"
}
