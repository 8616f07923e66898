/*
 * Moshi JsonAdapter that reads and writes CountryResponse. fromJson walks the object once, matches
 * each key by its index in options, and keeps values in nullable locals. After the object closes,
 * it checks that both required fields appeared before building the result. toJson writes the two
 * fields back in a fixed order, and one String adapter serves both.
 */
package com.quaterex.investing.feature.economic.calendar.events.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

internal class CountryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CountryResponse>() {
    /**
     * Index order drives the when branches in fromJson: 0 is id and 1 is flag_image_circular.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "flag_image_circular",
            )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    override fun fromJson(reader: JsonReader): CountryResponse {
        var _id: String? = null
        var _flag: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here at once, while an absent key fails only
                    // after the loop.
                    _id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                1 -> {
                    _flag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flag",
                            "flag_image_circular", reader)
                }
            }
        }
        reader.endObject()

        // Absent keys leave these null, and id is checked before flag. A repeated key keeps its
        // last parsed value.
        var __id = _id
        val __flag = _flag
        if (__id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (__flag == null) {
            throw Util.missingProperty("flag", "flag_image_circular",
                    reader)
        }
        val _result = CountryResponse(
                id = __id,
                flag = __flag
        )
        return _result
    }

    override fun toJson(writer: JsonWriter, value_: CountryResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written under their JSON names, so the output parses back through fromJson.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("flag_image_circular")
        stringAdapter.toJson(writer, value_.flag)
        writer.endObject()
    }

    /**
     * 37 is the exact length of the appended text, so the builder never grows.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(CountryResponse)")
    }
}
