/*
 * Reads and writes one CategoriesResponse.Metric as a JSON object with five required keys, mapping
 * is_pro, mobile_categories and slug to differently named Kotlin properties. Three Moshi-provided
 * adapters cover the five fields: the string adapter serves define and slug, and the boolean
 * adapter serves is_pro and selected. fromJson collects values into nullable locals while
 * consuming the object and then constructs the Metric, so any absent or null key aborts the whole
 * element.
 */
package com.quaterex.investing.feature.keystatistics.edit.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoriesResponse_MetricJsonAdapter(moshi: Moshi) : JsonAdapter<CategoriesResponse.Metric>() {
    /**
     * The position of each name is its branch number in fromJson; for example, selected is 3 and
     * slug is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "define",
        "is_pro",
        "mobile_categories",
        "selected",
        "slug"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "define")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isPro")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "mobileCategories")

    override fun fromJson(reader: JsonReader): CategoriesResponse.Metric {
        // Locals start null, so after the loop a null means the key never appeared; any non-null
        // value came from the JSON.
        var isPro: Boolean? = null
        var selected: Boolean? = null
        var define: String? = null
        var mobileCategories: List<String>? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> define = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("define", "define", reader)

                1 -> isPro = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPro", "is_pro", reader)

                2 -> mobileCategories = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileCategories", "mobile_categories", reader)

                3 -> selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected", "selected", reader)

                // The slug key fills the id property, so errors report both names, id and slug.
                4 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "slug", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order, so when several keys are missing the error names the first
        // of define, is_pro, mobile_categories, selected and slug.
        return CategoriesResponse.Metric(
            define = define ?: throw Util.missingProperty("define", "define", reader),
            isPro = isPro ?: throw Util.missingProperty("isPro", "is_pro", reader),
            mobileCategories = mobileCategories ?: throw Util.missingProperty("mobileCategories", "mobile_categories", reader),
            selected = selected ?: throw Util.missingProperty("selected", "selected", reader),
            id = id ?: throw Util.missingProperty("id", "slug", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CategoriesResponse.Metric?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("define")
        stringAdapter.toJson(writer, value.define)
        writer.name("is_pro")
        booleanAdapter.toJson(writer, value.isPro)
        writer.name("mobile_categories")
        listOfStringAdapter.toJson(writer, value.mobileCategories)
        writer.name("selected")
        booleanAdapter.toJson(writer, value.selected)
        writer.name("slug")
        // Writes id under slug, mirroring the read side so a round trip keeps the same keys.
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CategoriesResponse.Metric").append(')')
    }
}
