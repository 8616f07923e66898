/*
 * Converts CountryResponse to and from a JSON object with keys id, translated_name and flag_image,
 * using Moshi's reader and writer. Reading walks the object once, matches each key against the
 * options table and collects values into nullable locals. The data class is built only after the
 * object closes, so a null or absent key fails with an exception instead of taking a default.
 * Writing emits the three keys in a fixed order through the same delegate adapters.
 */
package com.quaterex.investing.feature.most.active.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CountryResponse>() {
    val options: Options = Options.of("id", "translated_name", "flag_image")
    val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    override fun fromJson(reader: JsonReader): CountryResponse {
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        var flag: String? = null
        while (reader.hasNext()) {
            // selectName gives the key's index in options, so 0, 1 and 2 map to the three fields
            // in the order passed to Options.of; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "translated_name", reader)
                2 -> flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag", "flag_image", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CountryResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "translated_name", reader),
                flag = flag ?: throw Util.missingProperty("flag", "flag_image", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CountryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("translated_name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("flag_image")
        stringAdapter.toJson(writer, value_.flag)
        writer.endObject()
    }

    /**
     * Capacity 37 is the label's exact length: 21 characters of prefix, 15 of class name and one
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("CountryResponse").append(')') }
}
