/*
 * Reads and writes AlertsResponse through Moshi by matching the single top-level key data against
 * a prebuilt name table. Its value is handed to a list adapter for the nested Data entries.
 * Unknown keys are skipped, and a data key that is null or absent makes parsing fail.
 */
package com.quaterex.investing.feature.author.profile.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet

class AlertsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AlertsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Built once from the Moshi instance, so every parse and write reuses the same adapter for the
     * whole List<Data>.
     */
    private val dataAdapter: JsonAdapter<List<AlertsResponse.Data>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AlertsResponse.Data::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): AlertsResponse {
        var data: List<AlertsResponse.Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                else -> {
                    // selectName leaves an unmatched name unread, so the name and then its whole
                    // value must be consumed before the loop continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AlertsResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AlertsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AlertsResponse").append(')')
    }
}
