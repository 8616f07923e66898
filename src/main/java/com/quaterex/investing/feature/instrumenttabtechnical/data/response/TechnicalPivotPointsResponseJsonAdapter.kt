/*
 * Converts TechnicalPivotPointsResponse to and from a JSON object with Moshi. fromJson matches
 * each key by index against the options table and fills a nullable local, skipping unknown keys.
 * It then builds the data class. Eight fields must be present and non-null, while
 * value_class_color_text is accepted as null or absent. toJson writes all nine names in a fixed
 * order. It uses a strict String adapter for eight properties and a nullable one for the ninth.
 * The options order, the when branch indices and the names in toJson must match.
 */
package com.quaterex.investing.feature.instrumenttabtechnical.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

internal class TechnicalPivotPointsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TechnicalPivotPointsResponse>() {
    /**
     * Position in this list is the index selectName returns, so branch 4 must stay tied to
     * value_class_color_text for the nullable handling to apply to that key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "value_class", "color_class_text",
            "color_class_bg", "value_class_color_text", "value_fib", "color_fib_text", "color_fib_bg",
            "value_fib_color_text")

    /**
     * This adapter is shared by the eight non-null String properties for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "text")

    /**
     * This is used only for value_class_color_text, the one property declared String? in the data
     * class.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "valueClassColorText")

    override fun toString(): String = "GeneratedJsonAdapter(${"TechnicalPivotPointsResponse"})"

    /**
     * The reader must sit at the start of an object. If a key repeats, the last value wins.
     * Unknown keys are ignored, so extra fields in the payload do not break parsing.
     */
    override fun fromJson(reader: JsonReader): TechnicalPivotPointsResponse {
        var text: String? = null
        var valueClass: String? = null
        var colorClassText: String? = null
        var colorClassBg: String? = null
        // A null left here after the loop can mean either that the key was absent or that its
        // value was an explicit JSON null. Both end up as a null valueClassColorText.
        var valueClassColorText: String? = null
        var valueFib: String? = null
        var colorFibText: String? = null
        var colorFibBg: String? = null
        var valueFibColorText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and skipValue together consume the whole unknown pair, including
                    // nested structures, so the loop resumes at the next key.
                    reader.skipValue()
                    continue
                }
                // For the eight required fields, a JSON null throws unexpectedNull right away. For
                // example, "text": null fails here rather than at construction.
                0 -> text =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> valueClass =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueClass", "value_class",
                            reader)
                2 -> colorClassText =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorClassText",
                            "color_class_text", reader)
                3 -> colorClassBg =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorClassBg",
                            "color_class_bg", reader)
                // No null check here, unlike every other branch: "value_class_color_text": null
                // simply stores null.
                4 -> valueClassColorText = nullableStringAdapter.fromJson(reader)
                5 -> valueFib =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueFib", "value_fib",
                            reader)
                6 -> colorFibText =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorFibText", "color_fib_text",
                            reader)
                7 -> colorFibBg =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorFibBg", "color_fib_bg",
                            reader)
                8 -> valueFibColorText =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueFibColorText",
                            "value_fib_color_text", reader)
            }
        }
        // Missing-key checks run only after the closing brace, so key order in the input is
        // irrelevant.
        reader.endObject()
        // valueClassColorText is passed through unchecked. The other eight throw missingProperty
        // in argument order, so a row lacking both value_fib and color_fib_bg reports value_fib.
        return TechnicalPivotPointsResponse(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            valueClass = valueClass ?: throw Util.missingProperty("valueClass", "value_class", reader),
            colorClassText = colorClassText ?: throw Util.missingProperty("colorClassText", "color_class_text",
                    reader),
            colorClassBg = colorClassBg ?: throw Util.missingProperty("colorClassBg", "color_class_bg",
                    reader),
            valueClassColorText = valueClassColorText,
            valueFib = valueFib ?: throw Util.missingProperty("valueFib", "value_fib", reader),
            colorFibText = colorFibText ?: throw Util.missingProperty("colorFibText", "color_fib_text",
                    reader),
            colorFibBg = colorFibBg ?: throw Util.missingProperty("colorFibBg", "color_fib_bg", reader),
            valueFibColorText = valueFibColorText ?: throw Util.missingProperty("valueFibColorText",
                    "value_fib_color_text", reader),
        )
    }

    /**
     * A null row is rejected. Callers must wrap the adapter with nullSafe to write null.
     */
    override fun toJson(writer: JsonWriter, value_: TechnicalPivotPointsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("value_class")
        stringAdapter.toJson(writer, value_.valueClass)
        writer.name("color_class_text")
        stringAdapter.toJson(writer, value_.colorClassText)
        writer.name("color_class_bg")
        stringAdapter.toJson(writer, value_.colorClassBg)
        writer.name("value_class_color_text")
        // A null valueClassColorText goes through the nullable adapter, so writing it does not
        // fail the way a null in the other eight fields would.
        nullableStringAdapter.toJson(writer, value_.valueClassColorText)
        writer.name("value_fib")
        stringAdapter.toJson(writer, value_.valueFib)
        writer.name("color_fib_text")
        stringAdapter.toJson(writer, value_.colorFibText)
        writer.name("color_fib_bg")
        stringAdapter.toJson(writer, value_.colorFibBg)
        writer.name("value_fib_color_text")
        stringAdapter.toJson(writer, value_.valueFibColorText)
        writer.endObject()
    }
}
