/*
 * Reads and writes CategoriesResponse as a JSON object with categories and metrics keys. The
 * string list goes through one Moshi-provided adapter and the metric list through another, which
 * relies on whatever adapter Moshi supplies for CategoriesResponse.Metric for each element.
 * Parsing consumes the whole object, ignores unknown keys, and requires both keys present and
 * non-null; serialization writes both in a fixed order.
 */
package com.quaterex.investing.feature.keystatistics.edit.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoriesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CategoriesResponse>() {
    /**
     * Index 0 maps to categories and 1 to metrics in fromJson; reordering the names here would
     * swap the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categories", "metrics")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "categories")

    private val listOfMetricAdapter: JsonAdapter<List<CategoriesResponse.Metric>> = moshi.adapter(Types.newParameterizedType(List::class.java, CategoriesResponse.Metric::class.java), emptySet(), "metrics")

    override fun fromJson(reader: JsonReader): CategoriesResponse {
        var categories: List<String>? = null
        var metrics: List<CategoriesResponse.Metric>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example {"categories":null} throws here, while an empty array yields an
                // empty list and passes.
                0 -> categories = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories", "categories", reader)

                1 -> metrics = listOfMetricAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metrics", "metrics", reader)

                -1 -> {
                    // Unknown keys need both calls: skipName drops the name and skipValue drops
                    // its whole value, nested arrays or objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CategoriesResponse(
            categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
            metrics = metrics ?: throw Util.missingProperty("metrics", "metrics", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CategoriesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        listOfStringAdapter.toJson(writer, value.categories)
        writer.name("metrics")
        listOfMetricAdapter.toJson(writer, value.metrics)
        writer.endObject()
    }

    /**
     * Capacity 40 is the label's exact length: 21 prefix characters, 18 for the type name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CategoriesResponse").append(')')
    }
}
