package com.quaterex.investing.features.welbevio.table.data.request

import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonReaderOptions
import unnamed.JsonUtil
import unnamed.JsonWriter
import unnamed.Moshi

class FiltersRequest_RangeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FiltersRequest.Range>() {

    /**
     * The index of each name must match its branch: 0 is max and 1 is min.
     */
    private val options: JsonReaderOptions =
        JsonReaderOptions.of(
            "max",
            "min"
        )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java, emptySet(), "max"
    )

    /**
     * Both bounds are required. An explicit null fails at once, a missing key fails after the
     * object is read, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): FiltersRequest.Range {
        var max: Double? = null
        var min: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    max = doubleAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("max", "max", reader)
                }
                1 -> {
                    min = doubleAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("min", "min", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return FiltersRequest.Range(
            max = max ?: throw JsonUtil.missingProperty("max", "max", reader),
            min = min ?: throw JsonUtil.missingProperty("min", "min", reader)
        )
    }

    /**
     * Writes max before min. A null Range throws here, so callers must use nullSafe() to write
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: FiltersRequest.Range?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("max")
        doubleAdapter.toJson(writer, value_.max)
        writer.name("min")
        doubleAdapter.toJson(writer, value_.min)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FiltersRequest.Range)"
    }
}
