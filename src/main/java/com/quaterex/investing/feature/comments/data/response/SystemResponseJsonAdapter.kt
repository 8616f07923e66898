/*
 * Converts SystemResponse to and from a JSON object with three required string members. One String
 * adapter handles all three. fromJson keeps each value in its own nullable local and checks them
 * only after the whole object has been consumed. toJson writes them in the order message_descr,
 * message_error_code, status.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SystemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SystemResponse>() {
    /**
     * The order here fixes the indexes 0, 1 and 2 that the branches in fromJson use.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message_descr", "message_error_code", "status")

    /**
     * This single adapter serves all three properties, because they share one type. The
     * messageDescription name passed here does not tie it to that field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "messageDescription")

    override fun fromJson(reader: JsonReader): SystemResponse {
        var messageDescription: String? = null
        var messageErrorCode: String? = null
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each of the three branches rejects an explicit JSON null for its own key. A
                // repeated key simply overwrites the earlier value.
                0 -> messageDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "messageDescription",
                    "message_descr",
                    reader,
                )
                1 -> messageErrorCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "messageErrorCode",
                    "message_error_code",
                    reader,
                )
                2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "status",
                    "status",
                    reader,
                )
                -1 -> { // Unknown name, skip it.
                    // Both calls are needed so that the unknown name and its whole value, even a
                    // nested object, leave the stream.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are checked in order, and the first missing one throws. For example,
        // {"status":"ok","message_descr":"x"} fails on message_error_code.
        return SystemResponse(
            messageDescription = messageDescription ?: throw Util.missingProperty("messageDescription", "message_descr", reader),
            messageErrorCode = messageErrorCode ?: throw Util.missingProperty("messageErrorCode", "message_error_code", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    /**
     * Null is refused. Wrap the adapter with nullSafe to write nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: SystemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message_descr")
        stringAdapter.toJson(writer, value_.messageDescription)
        writer.name("message_error_code")
        stringAdapter.toJson(writer, value_.messageErrorCode)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * Produces GeneratedJsonAdapter(SystemResponse). The argument is the builder's starting
     * capacity.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SystemResponse").append(')')
    }
}
