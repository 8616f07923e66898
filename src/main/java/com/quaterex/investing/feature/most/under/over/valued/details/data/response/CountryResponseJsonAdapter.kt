/*
 * Converts JSON country objects to and from CountryResponse by streaming, mapping six wire keys
 * onto constructor arguments. fromJson reads the object once, matches each key by its index in the
 * options table, and decodes its value through one of three delegate adapters taken from the Moshi
 * instance at construction. toJson writes the same six keys back in a fixed order. All six are
 * required, so a null value or an absent key stops the read.
 */
package com.quaterex.investing.feature.most.under.over.valued.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CountryResponse>() {
    /**
     * The index of each name here is what the when branches in fromJson match on, so reordering
     * this list without renumbering the branches would put values into the wrong fields.
     */
    private val options = JsonReader.Options.of("id", "code", "translated_name", "in_market", "flag_image_circular", "default_in_market")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasMarkets")

    override fun fromJson(reader: JsonReader): CountryResponse {
        var id: Int? = null
        var code: String? = null
        var name: String? = null
        var hasMarkets: Boolean? = null
        var flagUrl: String? = null
        var isDefault: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "translated_name", reader)
                3 -> hasMarkets = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasMarkets", "in_market", reader)
                4 -> flagUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flagUrl", "flag_image_circular", reader)
                5 -> isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault", "default_in_market", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared are reported only here, after the whole object is consumed; a
        // repeated key simply leaves its last value in the local.
        return CountryResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            code = code ?: throw Util.missingProperty("code", "code", reader),
            name = name ?: throw Util.missingProperty("name", "translated_name", reader),
            hasMarkets = hasMarkets ?: throw Util.missingProperty("hasMarkets", "in_market", reader),
            flagUrl = flagUrl ?: throw Util.missingProperty("flagUrl", "flag_image_circular", reader),
            isDefault = isDefault ?: throw Util.missingProperty("isDefault", "default_in_market", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CountryResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("translated_name")
        stringAdapter.toJson(writer, value.name)
        writer.name("in_market")
        booleanAdapter.toJson(writer, value.hasMarkets)
        writer.name("flag_image_circular")
        stringAdapter.toJson(writer, value.flagUrl)
        writer.name("default_in_market")
        booleanAdapter.toJson(writer, value.isDefault)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length: 21 for the prefix, 15 for CountryResponse and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("CountryResponse")
        append(')')
    }
}
