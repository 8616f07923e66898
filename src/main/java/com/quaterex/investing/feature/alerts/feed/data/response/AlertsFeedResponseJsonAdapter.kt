/*
 * Reads and writes the top-level alerts feed object as JSON. Each element of its data list goes to
 * the adapter Moshi supplies for AlertsFeedResponse.Data. fromJson walks the object's keys once
 * and keeps the last data value seen, and toJson writes the single data key back out.
 */
package com.quaterex.investing.feature.alerts.feed.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AlertsFeedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AlertsFeedResponse>() {
    override fun fromJson(reader: JsonReader): AlertsFeedResponse {
        var _data: List<AlertsFeedResponse.Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for the data key and -1 for any other name, so unknown keys are
            // consumed and dropped instead of failing the parse.
            when (reader.selectName(options)) {
                0 -> {
                    _data = listOfDataAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A reply with no data key at all throws here, while an explicit JSON null throws earlier,
        // at the read.
        return AlertsFeedResponse(
            data = _data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AlertsFeedResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfDataAdapter: JsonAdapter<List<AlertsFeedResponse.Data>> = moshi.adapter(Types.newParameterizedType(List::class.java, AlertsFeedResponse.Data::class.java), emptySet(), "data")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("AlertsFeedResponse").append(')')
        }
}
