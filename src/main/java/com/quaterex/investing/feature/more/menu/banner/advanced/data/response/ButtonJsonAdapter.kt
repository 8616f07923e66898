/*
 * Reads and writes Button JSON objects by streaming. It hands the nested text and border objects
 * to adapters looked up from the same Moshi instance, and all four strings to one shared String
 * adapter. fromJson fills nullable locals as keys arrive in any order and ignores unknown keys.
 * Only after the closing brace does it check that all six keys were seen. toJson emits the six
 * keys in a fixed order. In both directions every field is required and none has a default.
 */
package com.quaterex.investing.feature.more.menu.banner.advanced.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ButtonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Button>() {
    /**
     * These positions are the indices selectName returns, from 0 for text to 5 for
     * background_image_url_lm. If keys are added or reordered, the branch numbers in fromJson must
     * match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "text",
            "border",
            "background_color_lm",
            "background_color_dm",
            "background_image_url_dm",
            "background_image_url_lm",
        )

    /**
     * This adapter is resolved once, when this adapter is constructed; the nested text object is
     * parsed by whatever adapter Moshi returns for ButtonText.
     */
    private val buttonTextAdapter: JsonAdapter<ButtonText> =
        moshi.adapter(
            ButtonText::class.java,
            emptySet(),
            "text",
        )

    /**
     * Moshi finds ButtonBorderJsonAdapter through ButtonBorder's generateAdapter annotation, so
     * border parsing and its required-key checks happen there.
     */
    private val buttonBorderAdapter: JsonAdapter<ButtonBorder> =
        moshi.adapter(
            ButtonBorder::class.java,
            emptySet(),
            "border",
        )

    /**
     * This adapter is shared by all four string fields; the field name passed only labels lookup
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "backgroundColorLm",
        )

    override fun fromJson(reader: JsonReader): Button {
        // Null means the key has not been seen yet; a key that appears twice keeps its last value.
        var text: ButtonText? = null
        var border: ButtonBorder? = null
        var backgroundColorLm: String? = null
        var backgroundColorDm: String? = null
        var backgroundImageUrlDm: String? = null
        var backgroundImageUrlLm: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each nested adapter consumes its whole object, so after each branch the reader is at
            // the next key of this object.
            when (reader.selectName(options)) {
                0 -> {
                    text =
                        buttonTextAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "text",
                                "text",
                                reader,
                            )
                }

                // A failure inside the nested border, such as a missing radius, propagates out of
                // this call and aborts the whole Button.
                1 -> {
                    border =
                        buttonBorderAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "border",
                                "border",
                                reader,
                            )
                }

                2 -> {
                    backgroundColorLm =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "backgroundColorLm",
                                "background_color_lm",
                                reader,
                            )
                }

                3 -> {
                    backgroundColorDm =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "backgroundColorDm",
                                "background_color_dm",
                                reader,
                            )
                }

                4 -> {
                    backgroundImageUrlDm =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "backgroundImageUrlDm",
                                "background_image_url_dm",
                                reader,
                            )
                }

                5 -> {
                    backgroundImageUrlLm =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "backgroundImageUrlLm",
                                "background_image_url_lm",
                                reader,
                            )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is skipped together with its whole value, including nested
                    // objects or arrays, so extra fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every local is checked after endObject. For example, a payload without
        // background_image_url_lm fails here with missingProperty, which names both
        // backgroundImageUrlLm and the JSON key.
        return Button(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            border = border ?: throw Util.missingProperty("border", "border", reader),
            backgroundColorLm =
                backgroundColorLm
                    ?: throw Util.missingProperty(
                        "backgroundColorLm",
                        "background_color_lm",
                        reader,
                    ),
            backgroundColorDm =
                backgroundColorDm
                    ?: throw Util.missingProperty(
                        "backgroundColorDm",
                        "background_color_dm",
                        reader,
                    ),
            backgroundImageUrlDm =
                backgroundImageUrlDm
                    ?: throw Util.missingProperty(
                        "backgroundImageUrlDm",
                        "background_image_url_dm",
                        reader,
                    ),
            backgroundImageUrlLm =
                backgroundImageUrlLm
                    ?: throw Util.missingProperty(
                        "backgroundImageUrlLm",
                        "background_image_url_lm",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Button?,
    ) {
        // Writing a null Button is refused; wrap this adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        buttonTextAdapter.toJson(writer, value.text)
        writer.name("border")
        buttonBorderAdapter.toJson(writer, value.border)
        writer.name("background_color_lm")
        stringAdapter.toJson(writer, value.backgroundColorLm)
        writer.name("background_color_dm")
        stringAdapter.toJson(writer, value.backgroundColorDm)
        writer.name("background_image_url_dm")
        stringAdapter.toJson(writer, value.backgroundImageUrlDm)
        writer.name("background_image_url_lm")
        stringAdapter.toJson(writer, value.backgroundImageUrlLm)
        writer.endObject()
    }

    /**
     * 28 is exactly the length of GeneratedJsonAdapter(Button): 21 + 6 + 1 characters.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Button").append(')')
    }
}
