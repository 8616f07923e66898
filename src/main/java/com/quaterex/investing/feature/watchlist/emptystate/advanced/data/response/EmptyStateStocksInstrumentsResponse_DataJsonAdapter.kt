/*
 * Converts the Data wrapper of EmptyStateStocksInstrumentsResponse to and from a JSON object with
 * one "screen_data" key. The nested value goes to the ScreenData adapter that Moshi supplies at
 * construction. Reading and writing both go through that one delegate, so a change to the
 * ScreenData shape needs no change here.
 */
package com.quaterex.investing.feature.watchlist.emptystate.advanced.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmptyStateStocksInstrumentsResponse_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<EmptyStateStocksInstrumentsResponse.Data>() {
    /**
     * selectName below returns 0 for "screen_data", so adding names here shifts the indices that
     * the when branches match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")
    private val screenDataAdapter: JsonAdapter<EmptyStateStocksInstrumentsResponse.ScreenData> =
        moshi.adapter<EmptyStateStocksInstrumentsResponse.ScreenData>(
            EmptyStateStocksInstrumentsResponse.ScreenData::class.java,
            emptySet(),
            "screenData",
        )
    override fun fromJson(reader: JsonReader): EmptyStateStocksInstrumentsResponse.Data {
        var screenData: EmptyStateStocksInstrumentsResponse.ScreenData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once, before the missing-property check; a repeated
                // key just overwrites the earlier value.
                0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData", "screen_data", reader)

                -1 -> {
                    // An unknown key is consumed, name and value both, so the loop stays aligned
                    // on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key was absent, screenData is still null at this point and missingProperty
        // throws.
        return EmptyStateStocksInstrumentsResponse.Data(
            screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EmptyStateStocksInstrumentsResponse.Data?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_data")
        screenDataAdapter.toJson(
            writer,
            value_.screenData,
        )
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(62) {
            append("GeneratedJsonAdapter(")
            append("EmptyStateStocksInstrumentsResponse.Data")
            append(')')
        }
    }
}
