/*
 * Maps the response's system object, which holds five required strings, to SystemInfo and back.
 * One string adapter serves all five fields. A when routes each key by its option index to its own
 * local variable. Every value must be present and non-null, and unknown keys are skipped.
 */
package com.quaterex.investing.feature.position.add.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class AddPositionResponse_SystemInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddPositionResponse.SystemInfo>() {

    /**
     * The indices follow this list: message_action 0, link 1, status 2, message_error_code 3 and
     * imp 4. Reordering the list without changing the branches would put values into the wrong
     * fields.
     */
    private val options =
        JsonReader.Options.of("message_action", "link", "status", "message_error_code", "imp")
    /**
     * A single String adapter is reused for every field, since all five share the type.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "messageAction")

    /**
     * The capacity of 52 equals 21 + 30 + 1, the exact length of the result.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("AddPositionResponse.SystemInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): AddPositionResponse.SystemInfo {
        // Each local starts null and is set when its key appears; a repeated key overwrites the
        // earlier value.
        var messageAction: String? = null
        var link: String? = null
        var status: String? = null
        var messageErrorCode: String? = null
        var imp: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> messageAction = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("messageAction", "message_action", reader)
                1 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
                2 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                3 -> messageErrorCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("messageErrorCode", "message_error_code", reader)
                4 -> imp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imp", "imp", reader)
                -1 -> {
                    // An unknown entry such as "extra":[1,2] is passed over whole: skipName drops
                    // the name and skipValue drops the entire array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The arguments are checked in this order, so when several keys are absent, the first one
        // listed here, such as message_action, is the one reported.
        return AddPositionResponse.SystemInfo(
            messageAction = messageAction
                ?: throw Util.missingProperty("messageAction", "message_action", reader),
            link = link ?: throw Util.missingProperty("link", "link", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            messageErrorCode = messageErrorCode
                ?: throw Util.missingProperty("messageErrorCode", "message_error_code", reader),
            imp = imp ?: throw Util.missingProperty("imp", "imp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddPositionResponse.SystemInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written every time, in the same order as the options list.
        writer.beginObject()
        writer.name("message_action")
        stringAdapter.toJson(writer, value_.messageAction)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("message_error_code")
        stringAdapter.toJson(writer, value_.messageErrorCode)
        writer.name("imp")
        stringAdapter.toJson(writer, value_.imp)
        writer.endObject()
    }
}
