/*
 * Reads and writes the root BrokersResponse object, whose single key, data, is handed to the
 * BrokersDataList adapter obtained from the Moshi instance, so the inner list and its items are
 * parsed there. Any other root key is skipped.
 */
package com.quaterex.investing.feature.bannersaffiliation.drawer.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BrokersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BrokersResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<BrokersResponse.BrokersDataList> =
            moshi.adapter(BrokersResponse.BrokersDataList::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): BrokersResponse {
        var data: BrokersResponse.BrokersDataList? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under data throws here at once, while an absent data key throws only
                // after endObject below; both report the property as data_.
                0 -> data = dataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BrokersResponse(
                data = data ?: throw missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BrokersResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // The nested object is written entirely by dataAdapter; this adapter adds only the
        // wrapping data key.
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BrokersResponse)"
}
