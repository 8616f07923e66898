/*
 * Converts TechnicalMovingAveragesResponse to and from a JSON object with Moshi. fromJson walks
 * the object key by key, matches each name against the options table by index, and stores the
 * string in a nullable local. Unknown keys are skipped. Once the object is closed, it builds the
 * data class and throws if any of the nine fields was absent. toJson writes the same nine names in
 * a fixed order through one shared String adapter. The order of the options table, the indices of
 * the when branches and the names in toJson must stay in step.
 */
package com.quaterex.investing.feature.instrumenttabtechnical.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

internal class TechnicalMovingAveragesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TechnicalMovingAveragesResponse>() {
    /**
     * Index 0..8 here is the value selectName returns and the branch that handles it, so inserting
     * or reordering a name without renumbering the when branches would store values in the wrong
     * field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("exponential", "exponential_action",
            "exponential_text_bg", "exponential_text_color", "simple", "simple_action", "simple_text_bg",
            "simple_text_color", "text")

    /**
     * All nine properties are non-null String, so this single adapter, fetched once at
     * construction, serves every field in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "exponential")

    override fun toString(): String = "GeneratedJsonAdapter(${"TechnicalMovingAveragesResponse"})"

    /**
     * The reader must be positioned at the start of an object. If a key repeats, the later value
     * overwrites the earlier one, so {"text":"a","text":"b"} yields text "b".
     */
    override fun fromJson(reader: JsonReader): TechnicalMovingAveragesResponse {
        // Locals start as null so that, after the loop, a field whose key never appeared can be
        // told apart from one that was read.
        var exponential: String? = null
        var exponentialAction: String? = null
        var exponentialTextBg: String? = null
        var exponentialTextColor: String? = null
        var simple: String? = null
        var simpleAction: String? = null
        var simpleTextBg: String? = null
        var simpleTextColor: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index from options, or -1 for a name not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed to consume an unknown pair: skipName drops the key and
                    // skipValue drops its value, including any nested object or array. Without
                    // them the next hasNext or selectName would land mid-pair.
                    reader.skipValue()
                    continue
                }
                // An explicit JSON null fails here at once with unexpectedNull, naming both the
                // Kotlin property and the JSON key. For example, "exponential": null is rejected
                // before the object is finished.
                0 -> exponential =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exponential", "exponential",
                            reader)
                1 -> exponentialAction =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exponentialAction",
                            "exponential_action", reader)
                2 -> exponentialTextBg =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exponentialTextBg",
                            "exponential_text_bg", reader)
                3 -> exponentialTextColor =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exponentialTextColor",
                            "exponential_text_color", reader)
                4 -> simple =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("simple", "simple",
                            reader)
                5 -> simpleAction =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("simpleAction",
                            "simple_action", reader)
                6 -> simpleTextBg =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("simpleTextBg",
                            "simple_text_bg", reader)
                7 -> simpleTextColor =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("simpleTextColor",
                            "simple_text_color", reader)
                8 -> text =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
            }
        }
        // Missing keys are checked only after the closing brace is consumed, so the order of keys
        // in the input does not matter.
        reader.endObject()
        // Arguments are evaluated top to bottom, so the first absent field in this order is the
        // one reported. An object lacking both simple and text fails with missingProperty for
        // simple.
        return TechnicalMovingAveragesResponse(
            exponential = exponential ?: throw Util.missingProperty("exponential", "exponential", reader),
            exponentialAction = exponentialAction ?: throw Util.missingProperty("exponentialAction",
                    "exponential_action", reader),
            exponentialTextBg = exponentialTextBg ?: throw Util.missingProperty("exponentialTextBg",
                    "exponential_text_bg", reader),
            exponentialTextColor = exponentialTextColor ?: throw Util.missingProperty("exponentialTextColor",
                    "exponential_text_color", reader),
            simple = simple ?: throw Util.missingProperty("simple", "simple", reader),
            simpleAction = simpleAction ?: throw Util.missingProperty("simpleAction", "simple_action",
                    reader),
            simpleTextBg = simpleTextBg ?: throw Util.missingProperty("simpleTextBg", "simple_text_bg",
                    reader),
            simpleTextColor = simpleTextColor ?: throw Util.missingProperty("simpleTextColor",
                    "simple_text_color", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader),
        )
    }

    /**
     * A null value is rejected. A caller that needs to write null must use the nullSafe wrapper
     * named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: TechnicalMovingAveragesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine names are always written in declaration order, whatever order they were read
        // in, and the output parses back through fromJson.
        writer.beginObject()
        writer.name("exponential")
        stringAdapter.toJson(writer, value_.exponential)
        writer.name("exponential_action")
        stringAdapter.toJson(writer, value_.exponentialAction)
        writer.name("exponential_text_bg")
        stringAdapter.toJson(writer, value_.exponentialTextBg)
        writer.name("exponential_text_color")
        stringAdapter.toJson(writer, value_.exponentialTextColor)
        writer.name("simple")
        stringAdapter.toJson(writer, value_.simple)
        writer.name("simple_action")
        stringAdapter.toJson(writer, value_.simpleAction)
        writer.name("simple_text_bg")
        stringAdapter.toJson(writer, value_.simpleTextBg)
        writer.name("simple_text_color")
        stringAdapter.toJson(writer, value_.simpleTextColor)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
