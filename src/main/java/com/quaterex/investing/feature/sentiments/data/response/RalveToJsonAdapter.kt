/*
 * Converts RalveTo to and from a JSON object. fromJson walks the object's keys once, matches each
 * against a fixed option list and keeps the values in nullable locals. It builds the result only
 * after the closing brace, so a missing key fails before any object exists. toJson writes the
 * three keys in a fixed order, using the int and string delegates taken from the Moshi instance
 * passed to the constructor.
 */
package com.quaterex.investing.feature.sentiments.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RalveToJsonAdapter(moshi: Moshi) : JsonAdapter<RalveTo>() {

    /**
     * Positions must match the when branches in fromJson: 0 is id, 1 is type and 2 is translated.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "translated")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): RalveTo {
        var id: Int? = null
        var type: String? = null
        var translated: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a key that is present throws here at once, while a key never
                // seen is caught after the loop. A repeated key overwrites the earlier value.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> translated = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("translated", "translated", reader)
                -1 -> {
                    // selectName returned -1 for a key not in options, so the name and its whole
                    // value are skipped and extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any local still null here means its key never appeared. For example, {"id":1,"type":"x"}
        // throws a missing-property error for translated.
        return RalveTo(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            translated = translated ?: throw Util.missingProperty("translated", "translated", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: RalveTo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("translated")
        stringAdapter.toJson(writer, value_.translated)
        writer.endObject()
    }

    /**
     * 39 is the exact length of "GeneratedJsonAdapter(RalveTo)": 21 + 17 + 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("RalveTo").append(')')
    }
}
