/*
 * Reads and writes Title as a JSON object, mapping each snake_case key to its property. fromJson
 * gathers fields into nullable locals while walking the object and builds Title only after the
 * closing brace is consumed, so keys may come in any order and a repeated key overwrites the
 * earlier value. The string properties share one String adapter and size uses an int adapter, both
 * taken from the Moshi instance passed in. toJson emits all seven keys in a fixed order.
 */
package com.quaterex.investing.feature.more.menu.banner.basic.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TitleJsonAdapter(moshi: Moshi) : JsonAdapter<Title>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "size", "color_lm", "color_dm", "font", "image_dm", "image_lm")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

    /**
     * Uses the primitive int type, matching the non-null size property.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "size")

    override fun toString(): String = "GeneratedJsonAdapter(Title)"

    override fun fromJson(reader: JsonReader): Title {
        reader.beginObject()
        // Null here means the key has not been seen yet; the checks after endObject turn that into
        // a missing-property error.
        var value: String? = null
        var size: Int? = null
        var colorLm: String? = null
        var colorDm: String? = null
        var font: String? = null
        var imageDm: String? = null
        var imageLm: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options, such as a stray "extra": 1, are skipped together with
                    // their whole value, so unknown fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected at once rather than left to the
                    // missing-property check, since Title has no nullable fields.
                    value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                }
                1 -> {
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
                5 -> {
                    imageDm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageDm", "image_dm", reader)
                }
                6 -> {
                    imageLm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageLm", "image_lm", reader)
                }
            }
        }
        reader.endObject()
        // If any of the seven keys was absent from the object, construction throws here, because
        // no property has a default.
        return Title(
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            size = size ?: throw Util.missingProperty("size", "size", reader),
            colorLm = colorLm ?: throw Util.missingProperty("colorLm", "color_lm", reader),
            colorDm = colorDm ?: throw Util.missingProperty("colorDm", "color_dm", reader),
            font = font ?: throw Util.missingProperty("font", "font", reader),
            imageDm = imageDm ?: throw Util.missingProperty("imageDm", "image_dm", reader),
            imageLm = imageLm ?: throw Util.missingProperty("imageLm", "image_lm", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Title?) {
        if (value_ == null) {
            // Null is refused instead of being written as JSON null; callers that need null output
            // must wrap the adapter with nullSafe().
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
        writer.name("image_dm")
        stringAdapter.toJson(writer, value_.imageDm)
        writer.name("image_lm")
        stringAdapter.toJson(writer, value_.imageLm)
        writer.endObject()
    }
}
