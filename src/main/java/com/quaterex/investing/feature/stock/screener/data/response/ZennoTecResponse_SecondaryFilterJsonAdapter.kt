/*
 * Converts SecondaryFilter to and from a JSON object with the keys key, categoryName and fields,
 * all of them optional. Reading stores whatever the delegates return, null included, and an absent
 * key leaves its property null. Writing always emits all three names and leaves the values to the
 * delegates.
 */
package com.quaterex.investing.feature.stock.screener.data.response

import com.quaterex.investing.feature.stock.screener.data.response.ZennoTecResponse.KeyName
import com.quaterex.investing.feature.stock.screener.data.response.ZennoTecResponse.SecondaryFilter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ZennoTecResponse_SecondaryFilterJsonAdapter(moshi: Moshi) :
    JsonAdapter<SecondaryFilter>() {
    /**
     * selectName indices follow this order: key is 0, categoryName is 1 and fields is 2.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "key", "categoryName", "fields"
    )

    /**
     * One String adapter serves both key and categoryName; its nullable type argument lets null
     * results be stored without checks.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "key"
    )

    val keyNameListAdapter: JsonAdapter<List<KeyName>?> = moshi.adapter<List<KeyName>?>(
        Types.newParameterizedType(
            List::class.java,
            KeyName::class.java
        ), emptySet(), "fields"
    )

    override fun fromJson(reader: JsonReader): SecondaryFilter {
        var key: String? = null
        var categoryName: String? = null
        var fields: List<KeyName>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An absent key leaves its local null, so {"key":"x"} yields categoryName and fields
            // both null; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> key = stringAdapter.fromJson(reader)
                1 -> categoryName = stringAdapter.fromJson(reader)
                2 -> fields = keyNameListAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // There is no missing-property check, so the empty object {} builds a SecondaryFilter with
        // all three properties null.
        return SecondaryFilter(
            key = key,
            categoryName = categoryName,
            fields = fields
        )
    }

    override fun toJson(writer: JsonWriter, value_: SecondaryFilter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are written in this fixed order even when their values are null.
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("categoryName")
        stringAdapter.toJson(writer, value_.categoryName)
        writer.name("fields")
        keyNameListAdapter.toJson(writer, value_.fields)
        writer.endObject()
    }

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("ZennoTecResponse.SecondaryFilter").append(')')
    }
}
