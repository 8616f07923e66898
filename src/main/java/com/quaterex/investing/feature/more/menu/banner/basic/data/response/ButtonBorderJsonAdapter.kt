/*
 * Converts ButtonBorder to and from a JSON object with the keys color_dm, color_lm, size and
 * radius. fromJson matches each key against the options table and stores its value in a nullable
 * local. It builds the object only after the closing brace, so key order in the input does not
 * matter. toJson writes the four keys back in a fixed order under the same names, so its output
 * reads back through fromJson. Moshi supplies this adapter when ButtonJsonAdapter asks for one for
 * ButtonBorder.
 */
package com.quaterex.investing.feature.more.menu.banner.basic.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ButtonBorderJsonAdapter(moshi: Moshi) : JsonAdapter<ButtonBorder>() {
    /**
     * Each name's position here is the number selectName returns in fromJson. Reordering this list
     * means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color_dm", "color_lm", "size", "radius")

    /**
     * Both color fields share one String adapter. The name argument only labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "colorDm")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "size")

    override fun fromJson(reader: JsonReader): ButtonBorder {
        reader.beginObject()
        var colorDm: String? = null
        var colorLm: String? = null
        var size: Int? = null
        var radius: Int? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and that key and its whole value
            // are skipped. A repeated key overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws JsonDataException at once, naming both the
                    // property and its JSON key. An absent key is handled later, when the object
                    // is built.
                    colorDm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorDm", "color_dm", reader)
                }
                1 -> {
                    colorLm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorLm", "color_lm", reader)
                }
                2 -> {
                    size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                }
                3 -> {
                    radius = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("radius", "radius", reader)
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws here, with checks in
        // parameter order. For an empty object {} the first failure is colorDm.
        return ButtonBorder(
            colorDm = colorDm ?: throw Util.missingProperty("colorDm", "color_dm", reader),
            colorLm = colorLm ?: throw Util.missingProperty("colorLm", "color_lm", reader),
            size = size ?: throw Util.missingProperty("size", "size", reader),
            radius = radius ?: throw Util.missingProperty("radius", "radius", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ButtonBorder?) {
        // Null input throws instead of being written as JSON null. Wrapping the adapter with
        // nullSafe() is how to allow nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color_dm")
        stringAdapter.toJson(writer, value_.colorDm)
        writer.name("color_lm")
        stringAdapter.toJson(writer, value_.colorLm)
        writer.name("size")
        intAdapter.toJson(writer, value_.size)
        writer.name("radius")
        intAdapter.toJson(writer, value_.radius)
        writer.endObject()
    }

    /**
     * 34 is the exact length of GeneratedJsonAdapter(ButtonBorder), which is 21 + 12 + 1
     * characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ButtonBorder").append(')')
    }
}
