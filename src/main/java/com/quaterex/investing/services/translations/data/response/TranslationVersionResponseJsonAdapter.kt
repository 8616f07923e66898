/*
 * Converts TranslationVersionResponse to and from JSON with the required keys "lang_id" and
 * "version". fromJson accepts the keys in any order and maps each one through options to an index.
 * It decodes "lang_id" with the primitive int adapter, "version" with the primitive long adapter,
 * and ignores any other key. The object is built only after the closing brace; toJson writes both
 * keys in a fixed order.
 */
package com.quaterex.investing.services.translations.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TranslationVersionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TranslationVersionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lang_id", "version")

    /**
     * The primitive int adapter reads with nextInt, so a number outside the Int range or one with
     * a fraction, such as 2.5, fails instead of being truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "editionId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "version")

    override fun fromJson(reader: JsonReader): TranslationVersionResponse {
        // Nullable locals record whether each key was seen; a primitive default of zero could not
        // tell an absent key from a real 0.
        var editionId: Int? = null
        var version: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"lang_id": 3, "version": 12, "x": 1}, index 0 sets editionId to 3, index 1
                // sets version to 12, and "x" gets -1 and is skipped.
                0 ->
                    editionId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editionId", "lang_id", reader)
                1 ->
                    version =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and fails here through missingProperty,
        // while a JSON null has already failed inside the loop.
        return TranslationVersionResponse(
            editionId = editionId ?: throw Util.missingProperty("editionId", "lang_id", reader),
            version = version ?: throw Util.missingProperty("version", "version", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TranslationVersionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lang_id")
        intAdapter.toJson(writer, value_.editionId)
        writer.name("version")
        longAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    /**
     * The capacity of 48 matches the length of "GeneratedJsonAdapter(TranslationVersionResponse)".
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("TranslationVersionResponse").append(')') }
}
