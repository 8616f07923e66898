/*
 * Converts CountryResponse to and from JSON for Moshi, mapping the keys id and flag_image_circular
 * onto id and flag. fromJson reads the object in one pass, matching keys through a prebuilt
 * options table and parsing both values with one shared String adapter. Both fields are required,
 * so an explicit null or a missing key throws. toJson writes the two keys in a fixed order.
 */
package com.quaterex.investing.feature.caltatix.data.response

import unnamed.AnnotationUtil
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CountryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CountryResponse>() {
    /**
     * selectName returns the position in this table: 0 for id, 1 for flag_image_circular, and -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "flag_image_circular")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, AnnotationUtil.NO_ANNOTATIONS, "id")
    override fun fromJson(reader: JsonReader): CountryResponse {
        var id: String? = null
        var flag: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key has its name and value skipped, so parsing moves on to the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A key that is present with a null value fails here, while an absent key is
                    // caught after endObject.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    flag = stringAdapter.fromJson(reader)
                    if (flag == null) {
                        throw Util.unexpectedNull("flag", "flag_image_circular", reader)
                    }
                }
            }
        }
        reader.endObject()
        // id is still null here only if its key never appeared, and a repeated key keeps its last
        // value.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (flag == null) {
            throw Util.missingProperty("flag", "flag_image_circular", reader)
        }
        return CountryResponse(
            id = id,
            flag = flag,
        )
    }

    override fun toJson(writer: JsonWriter, value: CountryResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("flag_image_circular")
        stringAdapter.toJson(writer, value.flag)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("CountryResponse")
        append(')')
    }
}
