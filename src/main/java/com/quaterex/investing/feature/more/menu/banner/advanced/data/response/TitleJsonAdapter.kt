/*
 * Converts a Title to and from a JSON object of seven keys: six strings and one integer size.
 * fromJson matches each key by its index in options, reads it through the shared String or Int
 * adapter and keeps it in a local. After the object closes, it checks that all seven keys were
 * present before calling the constructor. toJson writes the same seven keys in options order.
 */
package com.quaterex.investing.feature.more.menu.banner.advanced.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TitleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Title>() {

    /**
     * The branch numbers in fromJson are indexes into this list, so "size" must stay at index 1 to
     * be read through intAdapter.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("value", "size", "color_lm", "color_dm", "font", "image_dm", "image_lm")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")
    /**
     * Used only for size; every other property goes through stringAdapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "size")

    /**
     * Unknown keys are skipped, and a repeated key keeps its last value. A JSON null for any key
     * throws at once, without waiting for the presence checks.
     */
    override fun fromJson(reader: JsonReader): Title {
        reader.beginObject()
        var value_: String? = null
        var size: Int? = null
        var colorLm: String? = null
        var colorDm: String? = null
        var font: String? = null
        var imageDm: String? = null
        var imageLm: String? = null
        // The loop ends when hasNext reports no more names, and only then may endObject consume
        // the closing brace.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    value_ = stringAdapter.fromJson(reader)
                    if (value_ == null) {
                        // The error reports the property as value__ and the JSON key as value.
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
                1 -> {
                    size = intAdapter.fromJson(reader)
                    if (size == null) {
                        throw Util.unexpectedNull("size", "size", reader)
                    }
                }
                2 -> {
                    colorLm = stringAdapter.fromJson(reader)
                    if (colorLm == null) {
                        throw Util.unexpectedNull("colorLm", "color_lm", reader)
                    }
                }
                3 -> {
                    colorDm = stringAdapter.fromJson(reader)
                    if (colorDm == null) {
                        throw Util.unexpectedNull("colorDm", "color_dm", reader)
                    }
                }
                4 -> {
                    font = stringAdapter.fromJson(reader)
                    if (font == null) {
                        throw Util.unexpectedNull("font", "font", reader)
                    }
                }
                5 -> {
                    imageDm = stringAdapter.fromJson(reader)
                    if (imageDm == null) {
                        throw Util.unexpectedNull("imageDm", "image_dm", reader)
                    }
                }
                6 -> {
                    imageLm = stringAdapter.fromJson(reader)
                    if (imageLm == null) {
                        throw Util.unexpectedNull("imageLm", "image_lm", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Presence is checked in constructor order and only the first missing key is reported. An
        // object with only "value" and "font" fails on size, naming size for both property and
        // key.
        if (value_ == null) {
            throw Util.missingProperty("value__", "value", reader)
        }
        if (size == null) {
            throw Util.missingProperty("size", "size", reader)
        }
        if (colorLm == null) {
            throw Util.missingProperty("colorLm", "color_lm", reader)
        }
        if (colorDm == null) {
            throw Util.missingProperty("colorDm", "color_dm", reader)
        }
        if (font == null) {
            throw Util.missingProperty("font", "font", reader)
        }
        if (imageDm == null) {
            throw Util.missingProperty("imageDm", "image_dm", reader)
        }
        if (imageLm == null) {
            throw Util.missingProperty("imageLm", "image_lm", reader)
        }
        // Each local has passed its null check, so it reaches the non-null constructor parameters
        // through a smart cast; value_ feeds the value property.
        return Title(
            value = value_,
            size = size,
            colorLm = colorLm,
            colorDm = colorDm,
            font = font,
            imageDm = imageDm,
            imageLm = imageLm,
        )
    }

    /**
     * A null Title throws here instead of being written as a JSON null; wrap the adapter with
     * nullSafe() when a null must be written.
     */
    override fun toJson(writer: JsonWriter, value: Title?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All seven keys are always written, whatever their contents, so an empty string still
        // produces its key.
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("size")
        intAdapter.toJson(writer, value.size)
        writer.name("color_lm")
        stringAdapter.toJson(writer, value.colorLm)
        writer.name("color_dm")
        stringAdapter.toJson(writer, value.colorDm)
        writer.name("font")
        stringAdapter.toJson(writer, value.font)
        writer.name("image_dm")
        stringAdapter.toJson(writer, value.imageDm)
        writer.name("image_lm")
        stringAdapter.toJson(writer, value.imageLm)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 27 is 21 characters for "GeneratedJsonAdapter(", 5 for "Title" and 1 for
        // the closing parenthesis.
        return StringBuilder(27).append("GeneratedJsonAdapter(").append("Title").append(')').toString()
    }
}
