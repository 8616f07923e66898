/*
 * Converts EditPositionResponse.SystemInfo to and from a JSON object with five string keys.
 * Reading matches each key against a prebuilt options table and decodes every value through one
 * shared String adapter. The object is built only after the closing brace, so all five keys must
 * be present with non-null values. Writing emits the same five keys in a fixed order.
 */
package com.quaterex.investing.feature.position.edit.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EditPositionResponse_SystemInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EditPositionResponse.SystemInfo>() {
    /**
     * selectName returns a key's position in this list, so the when branches 0 to 4 in fromJson
     * depend on this order; for example "status" yields 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message_action", "link",
        "status", "message_error_code", "imp")

    /**
     * One String adapter serves all five fields; the "messageAction" label does not limit it to
     * that field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "messageAction")

    override fun fromJson(reader: JsonReader): EditPositionResponse.SystemInfo {
        var messageAction: String? = null
        var link: String? = null
        var status: String? = null
        var messageErrorCode: String? = null
        var imp: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value overwrites the earlier
            // one.
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once, and the error names both the Kotlin
                // property and the JSON key.
                0 -> messageAction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageAction",
                        "message_action", reader)
                1 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link",
                        "link", reader)
                2 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                3 -> messageErrorCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("messageErrorCode", "message_error_code",
                        reader)
                4 -> imp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imp",
                        "imp", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so missingProperty throws here instead
        // of building a partial object.
        return EditPositionResponse.SystemInfo(
            messageAction = messageAction ?: throw Util.missingProperty("messageAction",
                    "message_action", reader),
            link = link ?: throw Util.missingProperty("link", "link", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            messageErrorCode = messageErrorCode ?: throw Util.missingProperty("messageErrorCode",
                    "message_error_code", reader),
            imp = imp ?: throw Util.missingProperty("imp", "imp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EditPositionResponse.SystemInfo?) {
        // Null is rejected here; wrapping the adapter with nullSafe() writes null before this
        // method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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

    override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("EditPositionResponse.SystemInfo").append(')')
        }
}
