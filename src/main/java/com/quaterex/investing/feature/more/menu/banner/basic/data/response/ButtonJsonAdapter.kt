/*
 * Converts Button to and from a JSON object. The nested text and border objects go to the adapters
 * Moshi supplies for ButtonText and ButtonBorder, and this class handles the four background
 * strings itself. fromJson scans the object and collects each recognised key into a nullable
 * local. After endObject it checks that all six were present before calling the constructor.
 * toJson writes the same six keys in a fixed order, so its output reads back through fromJson;
 * unknown keys are dropped on read and never written.
 */
package com.quaterex.investing.feature.more.menu.banner.basic.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ButtonJsonAdapter(moshi: Moshi) : JsonAdapter<Button>() {
    /**
     * Positions here map to the when branches in fromJson. The color keys are listed lm before dm,
     * but the image URL keys are listed dm before lm. So index 4 is background_image_url_dm and
     * index 5 is background_image_url_lm.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "text", "border",
            "background_color_lm", "background_color_dm",
            "background_image_url_dm", "background_image_url_lm"
        )
    /**
     * These adapters are fetched once, when this adapter is built. A failure inside nested
     * parsing, such as a border without radius, propagates out of fromJson unchanged.
     */
    private val buttonTextAdapter: JsonAdapter<ButtonText> = moshi.adapter(ButtonText::class.java, emptySet(), "text")
    private val buttonBorderAdapter: JsonAdapter<ButtonBorder> = moshi.adapter(ButtonBorder::class.java, emptySet(), "border")
    /**
     * Shared by all four background fields. The name argument only labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "backgroundColorLm")

    override fun fromJson(reader: JsonReader): Button {
        reader.beginObject()
        var buttonText: ButtonText? = null
        var buttonBorder: ButtonBorder? = null
        var backgroundColorLm: String? = null
        var backgroundColorDm: String? = null
        var backgroundImageUrlDm: String? = null
        var backgroundImageUrlLm: String? = null
        while (reader.hasNext()) {
            // Keys may arrive in any order. Unknown ones are skipped together with their values,
            // and a repeated key keeps only its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The nested adapter consumes the whole text object, leaving the reader at the
                    // next key. A JSON null yields null here and throws the unexpected-null error
                    // naming text.
                    buttonText = buttonTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "text",
                        "text",
                        reader
                    )
                }

                1 -> {
                    buttonBorder = buttonBorderAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "border",
                        "border",
                        reader
                    )
                }

                2 -> {
                    // All four background strings follow this pattern: present but null fails
                    // here, and absent fails at construction.
                    backgroundColorLm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "backgroundColorLm",
                        "background_color_lm",
                        reader
                    )
                }

                3 -> {
                    backgroundColorDm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "backgroundColorDm",
                        "background_color_dm",
                        reader
                    )
                }

                4 -> {
                    backgroundImageUrlDm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "backgroundImageUrlDm",
                        "background_image_url_dm",
                        reader
                    )
                }

                5 -> {
                    backgroundImageUrlLm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "backgroundImageUrlLm",
                        "background_image_url_lm",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // Checks run in parameter order, so when several keys are missing the error names the
        // first one. For example, {"text":{...},"border":{...}} throws for backgroundColorLm and
        // never reaches the other three.
        return Button(
            text = buttonText ?: throw Util.missingProperty("text", "text", reader),
            border = buttonBorder ?: throw Util.missingProperty("border", "border", reader),
            backgroundColorLm = backgroundColorLm ?: throw Util.missingProperty("backgroundColorLm", "background_color_lm", reader),
            backgroundColorDm = backgroundColorDm ?: throw Util.missingProperty("backgroundColorDm", "background_color_dm", reader),
            backgroundImageUrlDm = backgroundImageUrlDm ?: throw Util.missingProperty("backgroundImageUrlDm", "background_image_url_dm", reader),
            backgroundImageUrlLm = backgroundImageUrlLm ?: throw Util.missingProperty("backgroundImageUrlLm", "background_image_url_lm", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Button?) {
        // Null input throws instead of being written as JSON null; use nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        // The nested object's own keys and their order come from whichever adapter Moshi supplied
        // for ButtonText.
        buttonTextAdapter.toJson(writer, value_.text)
        writer.name("border")
        buttonBorderAdapter.toJson(writer, value_.border)
        writer.name("background_color_lm")
        stringAdapter.toJson(writer, value_.backgroundColorLm)
        writer.name("background_color_dm")
        stringAdapter.toJson(writer, value_.backgroundColorDm)
        writer.name("background_image_url_dm")
        stringAdapter.toJson(writer, value_.backgroundImageUrlDm)
        writer.name("background_image_url_lm")
        stringAdapter.toJson(writer, value_.backgroundImageUrlLm)
        writer.endObject()
    }

    /**
     * 28 is the exact length of GeneratedJsonAdapter(Button), which is 21 + 6 + 1 characters.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Button").append(')')
    }
}
