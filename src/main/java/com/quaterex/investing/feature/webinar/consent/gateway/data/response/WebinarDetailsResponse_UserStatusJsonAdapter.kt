/*
 * Maps the UserStatus object, whose single optional field is the "errorCode" string. Nothing here
 * is required: a missing key, an explicit null and an empty object all yield UserStatus(errorCode
 * = null).
 */
package com.quaterex.investing.feature.webinar.consent.gateway.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WebinarDetailsResponse_UserStatusJsonAdapter(moshi: Moshi) :
    JsonAdapter<WebinarDetailsResponse.UserStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errorCode")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "errorCode")

    override fun fromJson(reader: JsonReader): WebinarDetailsResponse.UserStatus {
        var errorCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is stored as null with no unexpectedNull check, since errorCode
                // is nullable; a repeated key keeps its last value.
                0 -> errorCode = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WebinarDetailsResponse.UserStatus(
            errorCode = errorCode,
        )
    }

    override fun toJson(writer: JsonWriter, value_: WebinarDetailsResponse.UserStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The key is always named, but with a null errorCode the string adapter writes a JSON
        // null, which JsonWriter drops along with the name unless serializeNulls is on.
        writer.beginObject()
        writer.name("errorCode")
        stringAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WebinarDetailsResponse.UserStatus)"
}
