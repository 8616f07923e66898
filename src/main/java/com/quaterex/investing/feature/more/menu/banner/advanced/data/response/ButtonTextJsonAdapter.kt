/*
 * Converts ButtonText to and from a JSON object using Moshi. fromJson reads the object's keys in a
 * single pass and matches each one against the options table by index. The four string fields are
 * decoded through one shared String adapter and size through an Int adapter. The data class is
 * built only after endObject, and reading fails if any of the five keys was absent or null. toJson
 * writes all five keys in a fixed order with the same adapters, so a round trip keeps every field.
 */
package com.quaterex.investing.feature.more.menu.banner.advanced.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ButtonTextJsonAdapter(moshi: Moshi) : JsonAdapter<ButtonText>() {
    /**
     * selectName returns the position of a matched name in this list, and those positions 0 to 4
     * are the branch numbers in fromJson, so reordering these names requires the same change in
     * the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "size", "color_lm",
            "color_dm", "font")

    /**
     * This single String adapter serves value, color_lm, color_dm and font.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "value")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "size")

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun fromJson(reader: JsonReader): ButtonText {
        // These locals start as null so that, after the loop, null means the key never appeared; a
        // duplicate key simply overwrites the earlier value.
        var value__: String? = null
        var size: Int? = null
        var colorLm: String? = null
        var colorDm: String? = null
        var font: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                 0 ->  {
                    // An explicit JSON null is rejected here at once rather than left to look like
                    // a missing key.
                    value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                            "value", reader)
                }
                 1 ->  {
                    size = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
                            reader)
                }
                 2 ->  {
                    colorLm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorLm",
                            "color_lm", reader)
                }
                 3 ->  {
                    colorDm = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorDm",
                            "color_dm", reader)
                }
                 4 ->  {
                    font = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("font",
                            "font", reader)
                }
                 -1 ->  {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any field still null at this point was missing from the object, and the checks run in
        // field order: for example, {"value":"Go","size":14} fails on color_lm.
        return ButtonText(
            value__ ?: throw Util.missingProperty("value__", "value", reader),
            size ?: throw Util.missingProperty("size", "size", reader),
            colorLm ?: throw Util.missingProperty("colorLm", "color_lm", reader),
            colorDm ?: throw Util.missingProperty("colorDm", "color_dm", reader),
            font ?: throw Util.missingProperty("font", "font", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ButtonText?) {
        // A null cannot be written as an object, so callers that need a JSON null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        writer.endObject()
    }

    /**
     * Returns a fixed label naming ButtonText, which is what appears when the adapter is printed.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ButtonText").append(')')
    }
}
