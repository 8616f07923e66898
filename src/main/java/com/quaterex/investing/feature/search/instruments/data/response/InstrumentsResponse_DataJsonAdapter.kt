/*
 * Reads and writes one element of the instruments data array, an object whose single required key
 * screen_data holds an InstrumentsResponse.ScreenData. The list adapter in
 * InstrumentsResponseJsonAdapter applies this adapter to each element. This adapter in turn asks
 * Moshi for the ScreenData adapter to read the nested object.
 */
package com.quaterex.investing.feature.search.instruments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstrumentsResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<InstrumentsResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

    private val screenDataAdapter: JsonAdapter<InstrumentsResponse.ScreenData> =
        moshi.adapter(InstrumentsResponse.ScreenData::class.java, emptySet(), "screenData")

    override fun fromJson(reader: JsonReader): InstrumentsResponse.Data {
        var screenData: InstrumentsResponse.ScreenData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unrecognised key gives -1 and is skipped together with its value, so extra fields
            // in an element do not fail parsing.
            when (reader.selectName(options)) {
                0 ->
                    screenData = screenDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("screenData", "screen_data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws when screen_data never appeared; a JSON null value was already rejected inside
        // the loop.
        return InstrumentsResponse.Data(
            screenData = screenData
                ?: throw Util.missingProperty("screenData", "screen_data", reader))
    }

    override fun toJson(writer: JsonWriter, value_: InstrumentsResponse.Data?) {
        // A null element cannot be written unless the adapter is wrapped with nullSafe().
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
