/*
 * Reads and writes CountryResponse as a JSON object with keys "id" and "name", and hands each
 * value to an adapter that is fetched from the Moshi instance once, at construction. fromJson
 * accepts the keys in any order and skips unknown ones. It builds the object only after the
 * closing brace, so both keys must be present and non-null. If a key appears twice, the later
 * value wins because the local variable is simply reassigned.
 */
package com.quaterex.investing.feature.alertssettingsedit.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class CountryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CountryResponse>() {
    /**
     * The position in this list is the index selectName returns, so the when branches 0 and 1
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    /**
     * The capacity of 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("CountryResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CountryResponse {
        var id: Int? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "name",
                    "name",
                    reader
                )
                -1 -> {
                    // selectName returns -1 without consuming an unmatched name, so the name is
                    // skipped here before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return CountryResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CountryResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.endObject()
    }
}
