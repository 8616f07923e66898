/*
 * Reads and writes EventsResponse as a JSON object whose one kept key, data, holds an array. A
 * List<EventsResponse.Data> adapter from Moshi decodes the array and resolves the Data adapter for
 * each element. Unknown top-level keys are skipped.
 */
package com.quaterex.investing.feature.ipo.calendar.events.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EventsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EventsResponse>() {
    val options: Options = Options . of ("data")
    /**
     * Types.newParameterizedType builds the List<Data> type at runtime, because a class literal
     * alone would lose the element type.
     */
    val listAdapter = moshi.adapter<List<EventsResponse.Data>>(Types . newParameterizedType ( List::class.java, EventsResponse.Data::class.java ), emptySet(), "data")
    override fun toString(): String = """GeneratedJsonAdapter(${"EventsResponse"})"""
    override fun fromJson(reader: JsonReader): EventsResponse {
        reader.beginObject()
        var data: List<EventsResponse.Data>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = listAdapter.fromJson(reader)
                    // An empty array passes and gives an empty list, and in this branch only a
                    // JSON null for data throws.
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (data == null) {
            throw Util.missingProperty("data_", "data", reader)
        }
        return EventsResponse(
            data
        )
    }

    override fun toJson(writer: JsonWriter, value: EventsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
