/*
 * Converts between JSON and EconomicEventsResponse by handling only the top-level "data" key and
 * passing its value to the Data adapter obtained from Moshi. fromJson walks the object key by key,
 * skipping any other key, and builds the response once the object closes; toJson writes an object
 * containing just "data".
 */
package com.quaterex.investing.feature.alertsmain.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EconomicEventsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EconomicEventsResponse>() {
    /**
     * selectName returns 0 for "data", the only entry here, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<EconomicEventsResponse.Data> =
        moshi.adapter<EconomicEventsResponse.Data>(EconomicEventsResponse.Data::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): EconomicEventsResponse {
        var data: EconomicEventsResponse.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
            }
        }
        reader.endObject()
        // An object without "data" fails here with a missing-property error, whereas an explicit
        // null value already failed at the unexpectedNull check.
        return EconomicEventsResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: EconomicEventsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("EconomicEventsResponse").append(')')
    }
}
