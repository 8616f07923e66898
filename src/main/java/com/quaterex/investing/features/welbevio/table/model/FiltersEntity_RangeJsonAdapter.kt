/*
 * Converts FiltersEntity.Range to and from a JSON object with the required string keys max and
 * min, and is shared by all five filters. fromJson rejects an explicit null as soon as it is read
 * and a missing key after the object closes; unknown keys are skipped. Values stay strings, with
 * no numeric parsing and no check that min is below max.
 */
package com.quaterex.investing.features.welbevio.table.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FiltersEntity_RangeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FiltersEntity.Range>() {
    private val options: JsonReader.Options = JsonReader.Options.of("max", "min")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "max")

    /**
     * 41 = 21 for the prefix + 19 for FiltersEntity.Range + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("FiltersEntity.Range").append(')')
    }

    override fun fromJson(reader: JsonReader): FiltersEntity.Range {
        var max: String? = null
        var min: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> max = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)
                1 -> min = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min", reader)
                -1 -> {
                    // skipName comes first because selectName leaves an unmatched name unconsumed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FiltersEntity.Range(
            max = max ?: throw Util.missingProperty("max", "max", reader),
            min = min ?: throw Util.missingProperty("min", "min", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FiltersEntity.Range?) {
        // A null range is rejected here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("max")
        stringAdapter.toJson(writer, value.max)
        writer.name("min")
        stringAdapter.toJson(writer, value.min)
        writer.endObject()
    }
}
