/*
 * Converts the system block between JSON and DeletePositionDataSystemResponse, mapping
 * message_error_code and status to the two fields. Neither key is required: an absent or null key
 * leaves its field null, and unknown keys are skipped.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class DeletePositionDataSystemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeletePositionDataSystemResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("message_error_code", "status")

    /**
     * One String adapter serves both fields, and its result is stored as is, so a JSON null passes
     * through as null.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "messageErrorCode")

    override fun fromJson(reader: JsonReader): DeletePositionDataSystemResponse {
        reader.beginObject()
        var messageErrorCode: String? = null
        var status: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> messageErrorCode = stringAdapter.fromJson(reader)
                1 -> status = stringAdapter.fromJson(reader)
                -1 -> {
                    // skipName and skipValue together discard an unrecognised key and its value,
                    // keeping the reader positioned for the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeletePositionDataSystemResponse(messageErrorCode = messageErrorCode, status = status)
    }

    override fun toJson(writer: JsonWriter, value: DeletePositionDataSystemResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message_error_code")
        stringAdapter.toJson(writer, value.messageErrorCode)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    /**
     * Capacity 54 is the exact length of the result: 21 characters of prefix, 32 for the type name
     * and one for the closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 54) {
        append("GeneratedJsonAdapter(")
        append("DeletePositionDataSystemResponse")
        append(')')
    }
}
