/*
 * Converts UserStatus, which carries a single optional "errorCode" string, to and from JSON.
 * Unlike the adapters for the other WebinarsResponse types, it accepts both a missing key and a
 * null value.
 */
package com.quaterex.investing.feature.webinars.data.response

import com.quaterex.investing.feature.webinars.data.response.WebinarsResponse.UserStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WebinarsResponse_UserStatusJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserStatus>() {
    private val options = JsonReader.Options.of("errorCode")

    private val errorCodeAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "errorCode"
    )

    override fun fromJson(reader: JsonReader): UserStatus {
        var errorCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so a JSON null or an absent key leaves errorCode
                // null in the result.
                0 -> errorCode = errorCodeAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserStatus(
            errorCode = errorCode
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: UserStatus?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorCode")
        // The "errorCode" key is written even when value.errorCode is null.
        errorCodeAdapter.toJson(writer, value.errorCode)
        writer.endObject()
    }

    /**
     * The capacity 49 is 21 prefix characters, plus 27 for the type name, plus 1.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("WebinarsResponse.UserStatus")
        append(')')
    }
}
