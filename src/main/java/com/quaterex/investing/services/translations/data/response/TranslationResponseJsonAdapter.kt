/*
 * Converts TranslationResponse to and from JSON objects whose "def" and "translation" keys are
 * both required, non-null strings. fromJson maps each key to an index through options, decodes its
 * value with the shared string adapter and skips unknown keys. The object is built only once the
 * closing brace has been read. toJson writes the same two keys in a fixed order.
 */
package com.quaterex.investing.services.translations.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TranslationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TranslationResponse>() {
    /**
     * The key order sets the indexes that selectName returns: 0 for "def" and 1 for "translation".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("def", "translation")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "define")

    override fun fromJson(reader: JsonReader): TranslationResponse {
        var define: String? = null
        var translation: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice it is read twice, so the later value wins; an explicit
                // JSON null throws here at once.
                0 ->
                    define =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("define", "def", reader)
                1 ->
                    translation =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("translation", "translation", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops a nested object or array whole, so the loop resumes at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that is still null means its key never appeared, and missingProperty reports
        // both the property name and the JSON key.
        return TranslationResponse(
            define = define ?: throw Util.missingProperty("define", "def", reader),
            translation = translation ?: throw Util.missingProperty("translation", "translation", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TranslationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("def")
        stringAdapter.toJson(writer, value_.define)
        writer.name("translation")
        stringAdapter.toJson(writer, value_.translation)
        writer.endObject()
    }

    /**
     * The capacity of 41 is the exact length of "GeneratedJsonAdapter(TranslationResponse)".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("TranslationResponse").append(')') }
}
