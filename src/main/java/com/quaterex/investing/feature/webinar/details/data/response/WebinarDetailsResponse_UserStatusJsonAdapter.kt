/*
 * Converts the UserStatus JSON object to and from a UserStatus value whose only property,
 * errorCode, comes from the key of the same name. Reading fills a local variable for each key and
 * builds the object only after endObject.
 */
package com.quaterex.investing.feature.webinar.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class WebinarDetailsResponse_UserStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WebinarDetailsResponse.UserStatus>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errorCode")

    /**
     * This adapter accepts null strings, so an explicit JSON null or a missing key both leave
     * errorCode null instead of throwing.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "errorCode")

    public override fun fromJson(reader: JsonReader): WebinarDetailsResponse.UserStatus {
        var errorCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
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
            errorCode = errorCode
        )
    }

    public override fun toJson(writer: JsonWriter, value_: WebinarDetailsResponse.UserStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorCode")
        stringAdapter.toJson(writer, value_.errorCode)
        writer.endObject()
    }

    /**
     * The capacity of 55 is the exact output length: 21 characters for the prefix, 33 for the type
     * name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("WebinarDetailsResponse.UserStatus").append(')')
    }
}
