/*
 * Reads and writes the innermost AlertsStatusResponse.ScreenData object, which holds a string
 * "status" and a boolean "data". Two member adapters resolved from Moshi handle the values. Names
 * are matched through one Options table, so index 0 is status and index 1 is data. Both members
 * are required and must not be null, unknown members are skipped, and output always writes status
 * before data.
 */
package com.quaterex.investing.feature.notification.center.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class AlertsStatusResponse_ScreenDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<AlertsStatusResponse.ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "status",
        "data"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "status")

    /**
     * Boolean::class.java is the primitive boolean class, so Moshi resolves its built-in adapter
     * for it, which expects a JSON true or false literal.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "data")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("AlertsStatusResponse.ScreenData")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AlertsStatusResponse.ScreenData {
        var status: String? = null
        // data_ is a nullable Boolean so that an absent member can be told apart from false.
        var data_: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status", reader)
                1 -> data_ = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AlertsStatusResponse.ScreenData(
            status = status ?: throw missingProperty("status", "status", reader),
            data = data_ ?: throw missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AlertsStatusResponse.ScreenData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("data")
        booleanAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
