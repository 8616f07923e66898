/*
 * Converts between a JSON object and TechnicalIndicatorsResponse, whose six fields are all
 * strings, using a single shared String adapter. Reading walks the object once and matches each
 * key by its index in options. It holds each value in a local nullable and builds the response
 * only after the object closes, so the order of keys in the input does not matter. Writing emits
 * the six keys in one fixed order.
 */
package com.quaterex.investing.feature.instrumenttabtechnical.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TechnicalIndicatorsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TechnicalIndicatorsResponse>() {

    /**
     * The position of each name is the index that selectName returns and that the when branches in
     * fromJson match, from 0 for action to 5 for value_color_text. Reordering these names without
     * renumbering the branches would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("action", "action_color_bg", "action_color_text", "text", "value", "value_color_text")

    /**
     * Obtained from the Moshi instance once, at construction, and reused for every field when
     * reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")

    override fun fromJson(reader: JsonReader): TechnicalIndicatorsResponse {
        var action: String? = null
        var actionColorBg: String? = null
        var actionColorText: String? = null
        var text: String? = null
        var value: String? = null
        var valueColorText: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but holds a JSON null throws here. A key that never
                // appears is caught later by missingProperty. A repeated key overwrites its
                // earlier value.
                0 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                1 -> actionColorBg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionColorBg", "action_color_bg", reader)
                2 -> actionColorText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionColorText", "action_color_text", reader)
                3 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                4 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                5 -> valueColorText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueColorText", "value_color_text", reader)
                -1 -> {
                    // selectName returned -1 for a key that is not in options. The name and its
                    // whole value are skipped, even a nested object or array, and the loop moves
                    // on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return TechnicalIndicatorsResponse(
                action = action ?: throw Util.missingProperty("action", "action", reader),
                actionColorBg = actionColorBg ?: throw Util.missingProperty("actionColorBg", "action_color_bg", reader),
                actionColorText = actionColorText ?: throw Util.missingProperty("actionColorText", "action_color_text", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                value = value ?: throw Util.missingProperty("value__", "value", reader),
                valueColorText = valueColorText ?: throw Util.missingProperty("valueColorText", "value_color_text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TechnicalIndicatorsResponse?) {
        if (value == null) {
            // Null is rejected rather than written. A nullable property of this type needs the
            // nullSafe wrapper named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("action_color_bg")
        stringAdapter.toJson(writer, value.actionColorBg)
        writer.name("action_color_text")
        stringAdapter.toJson(writer, value.actionColorText)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("value_color_text")
        stringAdapter.toJson(writer, value.valueColorText)
        writer.endObject()
    }

    /**
     * The capacity of 49 is the exact length of the result: 21 characters for
     * GeneratedJsonAdapter(, 27 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("TechnicalIndicatorsResponse")
                .append(')')
    }
}
