/*
 * Reads and writes UserProfileResponse by passing its single "data" key to the UserDataResponse
 * adapter obtained from Moshi, and skips any other keys. Reading fails when "data" is null or
 * absent, and writing always emits exactly that one key.
 */
package com.quaterex.investing.feature.restore.dialog.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class UserProfileResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserProfileResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<UserDataResponse> = moshi.adapter(UserDataResponse::class.java, emptySet(), "data")

    /**
     * Capacity 41 is the built text's length: 21 prefix characters, 19 for the class name and 1
     * for the parenthesis.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("UserProfileResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): UserProfileResponse {
        var data_: UserDataResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null value fails at once, and a repeated "data" key keeps the last object
                    // parsed.
                    data_ = dataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
                }
            }
        }
        reader.endObject()
        // This point is reached only after endObject, so a missing "data" is reported once the
        // whole object has been read.
        return UserProfileResponse(
            data = data_ ?: throw missingProperty("data_", "data", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UserProfileResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
