/*
 * Reads and writes AlertsStatusResponse as a JSON object whose only recognized member is "data", a
 * list of Data objects. Parsing of each element is delegated to the List<Data> adapter that Moshi
 * builds at construction, and that adapter in turn uses the Data adapter. Unknown members are
 * skipped, and a "data" member that is null or absent throws.
 */
package com.quaterex.investing.feature.notification.center.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class AlertsStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AlertsStatusResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data"
    )

    /**
     * Types.newParameterizedType keeps the element type, so Moshi can build a list adapter for
     * Data elements instead of one for a raw List.
     */
    private val listOfDataAdapter: JsonAdapter<List<AlertsStatusResponse.Data>> =
        moshi.adapter<List<AlertsStatusResponse.Data>>(Types.newParameterizedType(List::class.java, AlertsStatusResponse.Data::class.java),
        emptySet(), "data")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AlertsStatusResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AlertsStatusResponse {
        var data_: List<AlertsStatusResponse.Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted and gives an empty list; only JSON null is rejected.
                0 -> data_ = listOfDataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AlertsStatusResponse(
            data = data_ ?: throw missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AlertsStatusResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
