/*
 * Converts JSON objects with snake_case keys such as confirm_label and multi_select into
 * FollowupPayloadResponse and back, through Moshi's streaming reader and writer. Delegate adapters
 * are resolved from the Moshi instance once, at construction, and reused: one nullable-string
 * adapter serves all five text fields, and separate adapters handle the options list and
 * multi_select. fromJson gathers values into locals and builds the object only after the whole
 * JSON object is consumed, while toJson writes the same seven keys in a fixed order.
 */
package com.quaterex.investing.feature.warrenchat.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION", "unused")
public class FollowupPayloadResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FollowupPayloadResponse>() {
    /**
     * The position of each key here is the index selectName returns, so this list must stay
     * aligned with the when branches in fromJson; for example, "placeholder" is index 4.
     */
    @JvmField
    val nameOptions: JsonReader.Options = JsonReader.Options.of("action", "message",
        "confirm_label", "reject_label", "placeholder", "options", "multi_select")

    @JvmField
    val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet<Annotation>(), "action")

    @JvmField
    val optionsAdapter: JsonAdapter<List<FollowupOptionResponse>?> =
        moshi.adapter<List<FollowupOptionResponse>?>(Types.newParameterizedType(List::class.java,
        FollowupOptionResponse::class.java), emptySet<Annotation>(), "options")

    /**
     * javaObjectType asks for java.lang.Boolean rather than the primitive, so a JSON null for
     * multi_select reads as null instead of failing.
     */
    @JvmField
    val multiSelectAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet<Annotation>(), "multiSelect")

    /**
     * No key is required, so a missing key leaves its local at null, and a repeated key keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): FollowupPayloadResponse {
        var action: String? = null
        var message: String? = null
        var confirmLabel: String? = null
        var rejectLabel: String? = null
        var placeholder: String? = null
        var options: List<FollowupOptionResponse>? = null
        var multiSelect: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 -> action = stringAdapter.fromJson(reader)
                1 -> message = stringAdapter.fromJson(reader)
                2 -> confirmLabel = stringAdapter.fromJson(reader)
                3 -> rejectLabel = stringAdapter.fromJson(reader)
                4 -> placeholder = stringAdapter.fromJson(reader)
                5 -> options = optionsAdapter.fromJson(reader)
                6 -> multiSelect = multiSelectAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so skipName must run before
                    // skipValue discards the value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FollowupPayloadResponse(
            action = action,
            message = message,
            confirmLabel = confirmLabel,
            rejectLabel = rejectLabel,
            placeholder = placeholder,
            options = options,
            multiSelect = multiSelect,
        )
    }

    override fun toJson(writer: JsonWriter, value_: FollowupPayloadResponse?) {
        if (value_ == null) {
            // Null top-level values are refused here; wrapping the adapter with nullSafe() handles
            // null before this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A name is written even when its value is null, so whether that key appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)

        writer.name("message")
        stringAdapter.toJson(writer, value_.message)

        writer.name("confirm_label")
        stringAdapter.toJson(writer, value_.confirmLabel)

        writer.name("reject_label")
        stringAdapter.toJson(writer, value_.rejectLabel)

        writer.name("placeholder")
        stringAdapter.toJson(writer, value_.placeholder)

        writer.name("options")
        optionsAdapter.toJson(writer, value_.options)

        writer.name("multi_select")
        multiSelectAdapter.toJson(writer, value_.multiSelect)

        writer.endObject()
    }

    /**
     * The capacity 45 is the exact label length: 21 characters for the prefix, 23 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("FollowupPayloadResponse").append(')') }
}
