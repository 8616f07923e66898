package com.quaterex.investing.feature.keystatistics.edit.data.response

import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonReaderOptions
import unnamed.JsonUtil
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.Types

class CategoriesResponse_MetricJsonAdapter(moshi: Moshi) : JsonAdapter<CategoriesResponse.Metric>() {
    /**
     * This order fixes the indices used below: define 0, is_pro 1, mobile_categories 2, selected
     * 3, slug 4.
     */
    private val options: JsonReaderOptions = JsonReaderOptions.of(
        "define",
        "is_pro",
        "mobile_categories",
        "selected",
        "slug"
    )

    /**
     * Shared by define and slug. Only the name passed at creation differs.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "define")

    /**
     * One Boolean adapter reads both is_pro and selected.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isPro")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "mobileCategories")

    override fun fromJson(reader: JsonReader): CategoriesResponse.Metric {
        // Nullable holders separate "never seen" from a real value, so a missing is_pro or
        // selected is not silently treated as false.
        var isPro: Boolean? = null
        var selected: Boolean? = null
        var define: String? = null
        var mobileCategories: List<String>? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> define = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("define", "define", reader)

                1 -> isPro = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("isPro", "is_pro", reader)

                2 -> mobileCategories = listOfStringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("mobileCategories", "mobile_categories", reader)

                3 -> selected = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("selected", "selected", reader)

                // Errors report the property id together with the wire key slug, so messages name
                // both.
                4 -> id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "slug", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If any of the five keys is absent, missingProperty is thrown. A repeated key keeps the
        // last value read.
        return CategoriesResponse.Metric(
            define = define ?: throw JsonUtil.missingProperty("define", "define", reader),
            isPro = isPro ?: throw JsonUtil.missingProperty("isPro", "is_pro", reader),
            mobileCategories = mobileCategories ?: throw JsonUtil.missingProperty("mobileCategories", "mobile_categories", reader),
            selected = selected ?: throw JsonUtil.missingProperty("selected", "selected", reader),
            id = id ?: throw JsonUtil.missingProperty("id", "slug", reader)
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
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CategoriesResponse.Metric").append(')')
    }
}
