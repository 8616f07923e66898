/*
 * Reads and writes a CountryResponse as a JSON object with the keys id, translated_name and
 * flag_image. fromJson stores each known key in a nullable local and skips unknown keys. It builds
 * the object only after the closing brace, so key order does not matter. A null value or a missing
 * key fails with an exception that names both the Kotlin property and the JSON key. toJson writes
 * all three keys back in a fixed order.
 */
package com.quaterex.investing.feature.week52.high.low.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

internal class CountryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CountryResponse>() {

    /**
     * The position of each name in this list is the case number matched in fromJson, so reordering
     * the list means reordering those cases too.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "translated_name", "flag_image")

    val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    /**
     * Shared by name and flag, since both hold JSON strings.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): CountryResponse {
        var id: Int? = null
        var nAME: String? = null
        var flag: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> id = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> nAME = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "translated_name", reader)
                2 -> flag = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("flag", "flag_image", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed after the loop so that the reader ends past the closing brace,
        // where an enclosing adapter expects it.
        reader.endObject()
        @Suppress("NULL_FOR_NONNULL_TYPE")
        return CountryResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = nAME ?: throw Util.missingProperty("name", "translated_name", reader),
            flag = flag ?: throw Util.missingProperty("flag", "flag_image", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CountryResponse?) {
        // Null is rejected rather than written as JSON null, so callers that need null must wrap
        // this adapter with nullSafe.
        if (null == value) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("id")
            intAdapter.toJson(writer, value.id)
            writer.name("translated_name")
            stringAdapter.toJson(writer, value.name)
            writer.name("flag_image")
            stringAdapter.toJson(writer, value.flag)
            writer.endObject()
        }
    }

    /**
     * 37 is the exact length of the result: 21 characters for the prefix, 15 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CountryResponse").append(')')
    }
}
