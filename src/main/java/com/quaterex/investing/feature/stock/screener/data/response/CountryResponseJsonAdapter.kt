/*
 * Converts CountryResponse to and from JSON. fromJson collects "id", "name" and
 * "flag_image_circular" into nullable locals and ignores any other key. It then calls the
 * constructor directly, because no field has a default. A JSON null or a missing key for any field
 * throws. toJson writes the same three keys in the same order.
 */
package com.quaterex.investing.feature.stock.screener.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class CountryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CountryResponse>() {
    /**
     * Index 0 is id, 1 is name and 2 is flag_image_circular, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "flag_image_circular")
    /**
     * Uses the primitive int type because id is a non-null Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(CountryResponse)"

    override fun fromJson(reader: JsonReader): CountryResponse {
        reader.beginObject()
        var id: Int? = null
        var name: String? = null
        var flag: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The first argument names the Kotlin property and the second names the JSON key,
                // so errors report both.
                0 -> id = intAdapter.fromJson(reader).also { if (it == null) throw Util.unexpectedNull("id", "id", reader) }
                1 -> name = stringAdapter.fromJson(reader).also { if (it == null) throw Util.unexpectedNull("name", "name", reader) }
                2 -> flag = stringAdapter.fromJson(reader).also { if (it == null) throw Util.unexpectedNull("flagUrl", "flag_image_circular", reader) }
                -1 -> {
                    // Unrecognised keys, such as extra fields the server adds, are dropped without
                    // affecting the result.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three must have appeared; for example, an object with only id and name throws for
        // flagUrl/flag_image_circular.
        return CountryResponse(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            flag ?: throw Util.missingProperty("flagUrl", "flag_image_circular", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CountryResponse?,
    ) {
        // Writing a null CountryResponse is refused instead of emitting JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("flag_image_circular")
        stringAdapter.toJson(writer, value.flagUrl)
        writer.endObject()
    }
}
