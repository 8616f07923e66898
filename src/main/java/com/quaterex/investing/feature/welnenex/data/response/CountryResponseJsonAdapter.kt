/*
 * Converts this package's CountryResponse to and from a JSON object with keys id and
 * flag_image_circular. Both fields are strings, so a single String adapter reads and writes each
 * of them. Values are collected while the object is scanned, and unknown keys are skipped. The
 * data class is built after endObject and throws if either key is absent or null.
 */
package com.quaterex.investing.feature.welnenex.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CountryResponse>() {
    val options: Options = Options.of("id", "flag_image_circular")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    override fun fromJson(reader: JsonReader): CountryResponse {
        reader.beginObject()
        var id: String? = null
        var flag: String? = null
        while (reader.hasNext()) {
            // Index 0 is id and index 1 is flag_image_circular, in the order given to Options.of;
            // reordering that list would swap the two branches.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag", "flag_image_circular", reader)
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
                flag = flag ?: throw Util.missingProperty("flag", "flag_image_circular", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CountryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("flag_image_circular")
        stringAdapter.toJson(writer, value_.flag)
        writer.endObject()
    }

    /**
     * Capacity 37 is the 21-character prefix, plus the 15-character class name, plus one for the
     * parenthesis.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(").append("CountryResponse").append(')') }
}
