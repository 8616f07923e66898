/*
 * Reads and writes the root DividendEventsDataResponse with Moshi, handing the "data" array to a
 * List<Data> adapter taken from the supplied Moshi instance. fromJson scans the object's keys,
 * keeps "data" and skips every other key, then requires "data" to be present and non-null. toJson
 * writes the single "data" key.
 */
package com.quaterex.investing.feature.caltatix.data.response

import com.quaterex.investing.feature.caltatix.data.response.DividendEventsDataResponse.Data
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class DividendEventsDataResponseJsonAdapter(
    moshi: Moshi,
    ) : JsonAdapter<DividendEventsDataResponse>() {
    /**
     * selectName matches the key "data" to index 0 and returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<Data>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Data::class.java),
                emptySet(), "data")

    public override fun fromJson(reader: JsonReader): DividendEventsDataResponse {
        var data_: List<Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once because the property is non-null. If "data"
                // appears twice, the last value wins.
                0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The absence of the key is only detected after the object closes, and it throws
        // missingProperty.
        return DividendEventsDataResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DividendEventsDataResponse?): Unit {
        // Only non-null values can be written. A null must go through a nullSafe wrapper instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    public override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("DividendEventsDataResponse").append(')')
    }
}
