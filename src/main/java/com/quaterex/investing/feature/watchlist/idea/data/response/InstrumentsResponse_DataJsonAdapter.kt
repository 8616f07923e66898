/*
 * Reads and writes one InstrumentsResponse.Data, an object with a single required "screen_data"
 * key. Its value goes to the ScreenData adapter obtained from Moshi, which in turn parses the
 * "pairs_additional" list. This adapter is therefore the middle link between the response list and
 * each instrument.
 */
package com.quaterex.investing.feature.watchlist.idea.data.response

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("RedundantNullableReturnType", "UnusedPrivateProperty")
internal class InstrumentsResponse_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentsResponse.Data>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("screen_data")

    /**
     * Looked up once, at construction, and reused for every element this adapter reads.
     */
    private val screenDataAdapter: JsonAdapter<InstrumentsResponse.ScreenData> =
        moshi.adapter(InstrumentsResponse.ScreenData::class.java, emptySet(), "screenData")


    override fun fromJson(reader: JsonReader): InstrumentsResponse.Data {
        var screenData: InstrumentsResponse.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If "screen_data" appears twice, the later object replaces the earlier one.
            when (reader.selectName(options)) {
                0 ->
                    screenData =
                        screenDataAdapter.fromJson(reader)
                            ?: throw unexpectedNull(
                                "screenData",
                                "screen_data",
                                reader,
                            )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()


        // The presence check runs after endObject, so {} is fully consumed before the missing
        // "screen_data" is reported.
        return InstrumentsResponse.Data(
            screenData = screenData ?: throw missingProperty("screenData", "screen_data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InstrumentsResponse.Data?,
    ) {
        // Writing a null Data is refused. A caller that needs nullable output must wrap this
        // adapter first.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(writer, value_.screenData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InstrumentsResponse.Data)"
}
