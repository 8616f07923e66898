/*
 * Reads and writes BrokersResponse through Moshi. fromJson walks the top-level object, hands the
 * data key to the BrokersDataList adapter, skips every other key, and then builds the response.
 * toJson writes the single data key back.
 */
package com.quaterex.investing.feature.markets.brokers.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrokersResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BrokersResponse>() {
    /**
     * selectName returns 0 for data and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data"
    )

    private val dataAdapter: JsonAdapter<BrokersResponse.BrokersDataList> =
        moshi.adapter<BrokersResponse.BrokersDataList>(
            BrokersResponse.BrokersDataList::class.java,
            emptySet(), "data"
        )

    /**
     * Capacity 37 is exact: 21 characters of GeneratedJsonAdapter( plus 15 of BrokersResponse plus
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BrokersResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): BrokersResponse {
        var data_: BrokersResponse.BrokersDataList? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, while an absent data key fails only after the
                // loop, in missingProperty.
                0 -> data_ = dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BrokersResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrokersResponse?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
