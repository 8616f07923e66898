/*
 * Converts a Professional, a name and a title, between JSON and the Kotlin object. Both are read
 * as optional strings through one shared adapter, and any other key is skipped. Writing always
 * emits both names in the order name, title.
 */
package com.quaterex.investing.feature.fenmevia.data.response

import com.quaterex.investing.feature.fenmevia.data.response.CompanyProfileResponse.Professional
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CompanyProfileResponse_ProfessionalJsonAdapter(moshi: Moshi) :
    JsonAdapter<Professional>() {
    /**
     * selectName yields 0 for "name" and 1 for "title", which matches the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "title")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    override fun fromJson(reader: JsonReader): Professional {
        reader.beginObject()

        var name: String? = null
        var title: String? = null
        // A missing key leaves its field null, and a repeated key keeps the last value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Professional(
            name = name,
            title = title,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Professional?,
    ) {
        // Only non-null values are accepted. A null Professional throws here, so a nullable one
        // has to go through a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.endObject()
    }

    /**
     * Capacity 57 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(57) { append("GeneratedJsonAdapter(").append("CompanyProfileResponse.Professional").append(')') }
}
