/*
 * Converts KeyStatisticCategoriesResponse to and from JSON, passing each list to an element
 * adapter fetched from Moshi once, at construction. Reading matches keys against a fixed option
 * table, stores values in nullable locals and skips unknown keys. It builds the response only
 * after endObject, so a missing or null list fails the whole parse.
 */
package com.quaterex.investing.feature.keystatistics.advanced.data.response

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class KeyStatisticCategoriesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KeyStatisticCategoriesResponse>() {
    /**
     * selectName returns 0 for categories and 1 for metrics, and the when branches in fromJson
     * depend on that order. Reordering these names without changing those branches swaps the
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categories", "metrics")
    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.javaObjectType), emptySet(), "categories")
    private val categoryDetailsListAdapter: JsonAdapter<List<CategoryDetails>> = moshi.adapter(Types.newParameterizedType(List::class.java, CategoryDetails::class.java), emptySet(), "categoriesDetails")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
        append("KeyStatisticCategoriesResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): KeyStatisticCategoriesResponse {
        var categories: List<String>? = null
        var categoriesDetails: List<CategoryDetails>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"categories":["A"],"metrics":[],"x":1} gives 0, then 1, then -1, so x is
            // skipped. If a key repeats, its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null throws here instead of being kept.
                0 -> categories = stringListAdapter.fromJson(reader) ?: throw unexpectedNull("categories", "categories", reader)
                1 -> categoriesDetails = categoryDetailsListAdapter.fromJson(reader) ?: throw unexpectedNull("categoriesDetails", "metrics", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is detected only here, after the whole object has been consumed. So
        // {"categories":[]} on its own throws for categoriesDetails, and the error names the JSON
        // key metrics.
        return KeyStatisticCategoriesResponse(
            categories = categories ?: throw missingProperty("categories", "categories", reader),
            categoriesDetails = categoriesDetails ?: throw missingProperty("categoriesDetails", "metrics", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: KeyStatisticCategoriesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        stringListAdapter.toJson(writer, value.categories)
        writer.name("metrics")
        categoryDetailsListAdapter.toJson(writer, value.categoriesDetails)
        writer.endObject()
    }
}
