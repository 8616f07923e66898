package com.quaterex.investing.services.alerts.counter.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

/**
 * Reads and writes AlertsFeedResponse as an object with one required key, data, and hands the list
 * to a List<Data> adapter obtained from Moshi. Unknown keys are skipped. An explicit null throws
 * at once, while a missing key throws only after the whole object has been consumed.
 */
class AlertsFeedResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AlertsFeedResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfDataAdapter: JsonAdapter<List<AlertsFeedResponse.Data>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AlertsFeedResponse.Data::class.java), emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(AlertsFeedResponse)"

    override fun fromJson(reader: JsonReader): AlertsFeedResponse {
        var data: List<AlertsFeedResponse.Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated data key is parsed again, and the new list replaces the earlier one.
                0 ->
                    data = listOfDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs after endObject, so the error reports a missing property rather than a
        // null one.
        return AlertsFeedResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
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
}
