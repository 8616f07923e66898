/*
 * Converts ButtonText to and from a JSON object with the keys value, size, color_lm, color_dm and
 * font. fromJson reads keys in any order into nullable locals and skips unknown ones. It builds
 * ButtonText only once the object closes and all five keys were found. toJson writes the five keys
 * back in the same order as the options table. One String adapter covers four of the fields and
 * one Int adapter covers size.
 */
package com.quaterex.investing.feature.more.menu.banner.basic.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ButtonTextJsonAdapter(moshi: Moshi) : JsonAdapter<ButtonText>() {
    /**
     * A key's position here is the branch number selectName returns, from 0 for value to 4 for
     * font.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "size", "color_lm", "color_dm", "font")

    /**
     * Shared by value, color_lm, color_dm and font. The name argument only labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "size")

    override fun fromJson(reader: JsonReader): ButtonText {
        reader.beginObject()
        var value: String? = null
        var size: Int? = null
        var colorLm: String? = null
        var colorDm: String? = null
        var font: String? = null
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their value. A repeated key
            // overwrites the earlier one, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails here with the unexpected-null error. An absent key instead
                    // fails later, in the constructor call.
                    value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                }
                1 -> {
                    // size has no default: it must be present and non-null, or fromJson throws.
                    size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                }
                2 -> {
                    colorLm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorLm", "color_lm", reader)
                }
                3 -> {
                    colorDm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorDm", "color_dm", reader)
                }
                4 -> {
                    font = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("font", "font", reader)
                }
            }
        }
        reader.endObject()
        // Checks run in parameter order. For example, {"value":"Buy","font":"x"} passes value and
        // then throws for size before colorLm is examined.
        return ButtonText(
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            size = size ?: throw Util.missingProperty("size", "size", reader),
            colorLm = colorLm ?: throw Util.missingProperty("colorLm", "color_lm", reader),
            colorDm = colorDm ?: throw Util.missingProperty("colorDm", "color_dm", reader),
            font = font ?: throw Util.missingProperty("font", "font", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ButtonText?) {
        // Null input throws instead of being written as JSON null; wrapping with nullSafe() is the
        // way to allow nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("size")
        intAdapter.toJson(writer, value_.size)
        writer.name("color_lm")
        stringAdapter.toJson(writer, value_.colorLm)
        writer.name("color_dm")
        stringAdapter.toJson(writer, value_.colorDm)
        writer.name("font")
        stringAdapter.toJson(writer, value_.font)
        writer.endObject()
    }

    /**
     * 32 is the exact length of GeneratedJsonAdapter(ButtonText), which is 21 + 10 + 1 characters.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ButtonText").append(')')
    }
}
