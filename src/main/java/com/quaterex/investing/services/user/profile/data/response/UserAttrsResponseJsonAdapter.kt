/*
 * Maps UserAttrsResponse to and from a JSON object whose one recognised key, main_segment, is
 * stored in mainSegment through the String adapter from Moshi. Any other keys are skipped.
 */
package com.quaterex.investing.services.user.profile.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserAttrsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserAttrsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("main_segment")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "mainSegment")

    /**
     * 39 = 21 prefix characters + 17 for the class name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("UserAttrsResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): UserAttrsResponse {
        var mainSegment: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> mainSegment = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue();
                }
            }
        }
        reader.endObject()
        // An object without main_segment, such as {"other":1}, skips the other key and returns
        // UserAttrsResponse(null) without error.
        return UserAttrsResponse(
            mainSegment = mainSegment,
        )
    }

    override fun toJson(writer: JsonWriter, value: UserAttrsResponse?) {
        if (value == null) {
            throw AssertionError("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject();
        // The key is always named on the writer, even when mainSegment is null.
        writer.name("main_segment")
        stringAdapter.toJson(writer, value.mainSegment)
        writer.endObject()
    }
}
