/*
 * Converts CategoryDetails to and from JSON objects with five required keys: define, is_pro,
 * mobile_categories, selected and slug. While scanning, fromJson collects each key into a nullable
 * local and skips unknown keys, then builds the object. Every field must therefore appear, and
 * none may be null. toJson writes all five keys in a fixed order, with slug carrying the id
 * property.
 */
package com.quaterex.investing.feature.keystatistics.advanced.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CategoryDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CategoryDetails>() {

    /**
     * The order of these names sets the indexes 0 to 4 matched in fromJson, so inserting a name
     * shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("define", "is_pro", "mobile_categories", "selected", "slug")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "define")

    /**
     * Serves both isPro and selected, just as stringAdapter serves define and slug.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isPro")

    /**
     * The parameterized type keeps String as the element type for mobile_categories.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "mobileCategories",
    )

    override fun fromJson(reader: JsonReader): CategoryDetails {
        reader.beginObject()
        var define: String? = null
        var isPro: Boolean? = null
        var mobileCategories: List<String>? = null
        var selected: Boolean? = null
        var id: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key seen twice keeps its last value, since each branch simply reassigns the
                // local.
                0 -> define = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("define", "define", reader)

                1 -> isPro = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPro", "is_pro", reader)

                2 -> mobileCategories =
                        listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileCategories", "mobile_categories",
                                reader)

                3 -> selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected", "selected", reader)

                // The JSON key slug fills the id property, and the error names both of them.
                4 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "slug", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // The checks run in constructor argument order, so when several keys are absent the error
        // reports define first; for example, {"selected":true} fails on define.
        return CategoryDetails(
                define ?: throw Util.missingProperty("define", "define", reader),
                isPro ?: throw Util.missingProperty("isPro", "is_pro", reader),
                mobileCategories ?: throw Util.missingProperty("mobileCategories", "mobile_categories", reader),
                selected ?: throw Util.missingProperty("selected", "selected", reader),
                id ?: throw Util.missingProperty("id", "slug", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CategoryDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("define")
        stringAdapter.toJson(writer, value_.define)
        writer.name("is_pro")
        booleanAdapter.toJson(writer, value_.isPro)
        writer.name("mobile_categories")
        listOfStringAdapter.toJson(writer, value_.mobileCategories)
        writer.name("selected")
        booleanAdapter.toJson(writer, value_.selected)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(37).append("GeneratedJsonAdapter(").append("CategoryDetails").append(')').toString()
    }
}
