/*
 * Converts PositionsResponse to and from a JSON object with a single key, data. The list contents
 * are handled by a List<Data> adapter taken from the Moshi instance. fromJson checks each name
 * against a prebuilt options table, skips names it does not know, and throws if data is null or
 * absent. toJson writes only that one key.
 */
package com.quaterex.investing.feature.position.close.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class PositionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PositionsResponse>() {
    /**
     * selectName returns 0 for "data" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Built once per adapter instance, so Data elements are decoded by whatever adapter Moshi
     * holds for that class.
     */
    private val dataAdapter: JsonAdapter<List<PositionsResponse.Data>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PositionsResponse.Data::class.java), emptySet(), "data")

    public override fun fromJson(reader: JsonReader): PositionsResponse {
        var data_: List<PositionsResponse.Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If data appears twice, the later value replaces the earlier one. An explicit
                    // null throws here instead of leaving data_ unset.
                    data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                            "data", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Input such as {} reaches this point with data_ still null, so it throws a
        // missing-property error.
        return PositionsResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PositionsResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("PositionsResponse").append(')')
    }
}
