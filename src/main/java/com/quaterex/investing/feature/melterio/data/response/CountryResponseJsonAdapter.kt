/*
 * Reads and writes a CountryResponse as a JSON object with the keys id and flag_image. fromJson
 * walks the object's keys once and matches each against the options table. Each value is stored in
 * a local nullable slot, and the result is built only after endObject, so a missing or null field
 * fails with an exception instead of getting a default. toJson writes both keys in a fixed order.
 */
package com.quaterex.investing.feature.melterio.data.response

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class CountryResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CountryResponse>() {
    /**
     * The order here fixes what selectName returns: id maps to 0 and flag_image to 1, matching the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "flag_image")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "flag")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CountryResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CountryResponse {
        var id: Int? = null
        var flag: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one in its local
            // slot.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 -> flag = stringAdapter.fromJson(reader) ?: throw unexpectedNull("flag",
                    "flag_image", reader)
                -1 -> {
                    // Unknown keys, such as an extra "name" field, have both their name and value
                    // consumed so the loop can move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after the whole object is read, so key order never matters, and
        // an input like {"id": 3} fails here for flag_image.
        return CountryResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            flag = flag ?: throw missingProperty("flag", "flag_image", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CountryResponse?) {
        // Null input is refused; callers who need nullable output must wrap this adapter with
        // nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("flag_image")
        stringAdapter.toJson(writer, value_.flag)
        writer.endObject()
    }
}
