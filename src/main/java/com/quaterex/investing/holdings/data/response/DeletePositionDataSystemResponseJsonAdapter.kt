/*
 * Converts DeletePositionDataSystemResponse to and from JSON under "message_error_code" and
 * "status". Both fields are nullable, so a missing or null key leaves that field null rather than
 * failing the parse. fromJson scans the object, stores each recognised value and skips the rest,
 * then builds the result. One string adapter serves both fields.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeletePositionDataSystemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeletePositionDataSystemResponse>() {
    /**
     * Index 0 is "message_error_code" and 1 is "status"; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message_error_code", "status")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "messageErrorCode")

    override fun fromJson(reader: JsonReader): DeletePositionDataSystemResponse {
        var messageErrorCode: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> messageErrorCode = stringAdapter.fromJson(reader)
                1 -> status = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised keys are skipped along with their values, so
                    // {"status":"OK","extra":1} yields status "OK" and a null error code.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeletePositionDataSystemResponse(
            messageErrorCode,
            status
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeletePositionDataSystemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message_error_code")
        stringAdapter.toJson(writer, value_.messageErrorCode)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(54) {
            append("GeneratedJsonAdapter(").append("DeletePositionDataSystemResponse").append(')')
        }
}
