/*
 * Converts TopExecutives, an object with a single "professionals" list, between JSON and Kotlin.
 * The list is read and written through a Moshi list adapter built for Professional, which hands
 * each element to the Professional adapter that this Moshi instance resolves.
 */
package com.quaterex.investing.feature.fenmevia.data.response

import com.quaterex.investing.feature.fenmevia.data.response.CompanyProfileResponse.Professional
import com.quaterex.investing.feature.fenmevia.data.response.CompanyProfileResponse.TopExecutives
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CompanyProfileResponse_TopExecutivesJsonAdapter(moshi: Moshi) :
    JsonAdapter<TopExecutives>() {
    private val options: JsonReader.Options = JsonReader.Options.of("professionals")

    /**
     * Typed with nullable elements so null entries in the array can be read and then removed in
     * fromJson.
     */
    private val listProfessionalAdapter: JsonAdapter<List<Professional?>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Professional::class.java),
            emptySet(),
            "professionals",
        )

    override fun fromJson(reader: JsonReader): TopExecutives {
        reader.beginObject()

        var professionals: List<Professional?>? = null
        // Keys other than "professionals" are skipped, and a repeated key keeps the last list
        // read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> professionals = listProfessionalAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // filterNotNull drops null entries, so [{"name":"A"},null] yields one Professional. An
        // absent key stays null rather than becoming an empty list.
        return TopExecutives(
            professionals = professionals?.filterNotNull(),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: TopExecutives?,
    ) {
        // A null TopExecutives is rejected here. The list inside it is handed to the list adapter
        // as it stands.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("professionals")
        listProfessionalAdapter.toJson(writer, value.professionals)

        writer.endObject()
    }

    /**
     * Capacity 58 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(58) { append("GeneratedJsonAdapter(").append("CompanyProfileResponse.TopExecutives").append(')') }
}
