/*
 * Converts between JSON objects and ButtonBorder by streaming. fromJson walks the object key by
 * key and sends each value to a shared String or Int adapter. It builds ButtonBorder only after
 * the closing brace, once it has checked that all four keys were seen. toJson writes the same four
 * keys back in a fixed order, so reading then writing gives the same keys, though unknown keys are
 * lost.
 */
package com.quaterex.investing.feature.more.menu.banner.advanced.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ButtonBorderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ButtonBorder>() {
    /**
     * selectName returns a position in this list, so color_dm is 0 and radius is 3. The numbered
     * branches in fromJson rely on these positions and must be changed with them.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "color_dm",
            "color_lm",
            "size",
            "radius",
        )

    /**
     * One String adapter serves both colour fields; the last argument only labels the field in
     * lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "colorDm",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "size",
        )

    override fun fromJson(reader: JsonReader): ButtonBorder {
        // Each local stays null until its key is read, which lets the end of the method tell an
        // absent key from a present one. A repeated key simply overwrites the earlier value.
        var colorDm: String? = null
        var colorLm: String? = null
        var size: Int? = null
        var radius: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key present with an explicit JSON null is rejected rather than treated as absent.
            when (reader.selectName(options)) {
                0 -> {
                    colorDm =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "colorDm",
                                "color_dm",
                                reader,
                            )
                }

                1 -> {
                    colorLm =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "colorLm",
                                "color_lm",
                                reader,
                            )
                }

                2 -> {
                    size =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "size",
                                "size",
                                reader,
                            )
                }

                3 -> {
                    radius =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "radius",
                                "radius",
                                reader,
                            )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned, so unknown
                    // keys are ignored instead of failing the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"color_dm":"a","color_lm":"b","size":1}, radius is still null here, so
        // missingProperty is thrown for radius; no default is filled in.
        return ButtonBorder(
            colorDm = colorDm ?: throw Util.missingProperty("colorDm", "color_dm", reader),
            colorLm = colorLm ?: throw Util.missingProperty("colorLm", "color_lm", reader),
            size = size ?: throw Util.missingProperty("size", "size", reader),
            radius = radius ?: throw Util.missingProperty("radius", "radius", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ButtonBorder?,
    ) {
        // Only non-null input is accepted; callers that may pass null need the nullSafe() wrapper
        // named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color_dm")
        stringAdapter.toJson(writer, value.colorDm)
        writer.name("color_lm")
        stringAdapter.toJson(writer, value.colorLm)
        writer.name("size")
        intAdapter.toJson(writer, value.size)
        writer.name("radius")
        intAdapter.toJson(writer, value.radius)
        writer.endObject()
    }

    /**
     * The capacity 34 is the exact length of GeneratedJsonAdapter(ButtonBorder): 21 + 12 + 1
     * characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ButtonBorder").append(')')
    }
}
