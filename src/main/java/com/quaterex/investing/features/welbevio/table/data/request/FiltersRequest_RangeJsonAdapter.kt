/*
 * Moshi adapter for a single min/max range object. Both keys are mandatory when reading: an
 * explicit null value and a missing key each raise an exception, and unknown keys are skipped.
 * Writing emits max, then min.
 */
package com.quaterex.investing.features.welbevio.table.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FiltersRequest_RangeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FiltersRequest.Range>() {

    /**
     * Index 0 maps to max and index 1 to min in the when below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "max",
            "min"
        )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java, emptySet(), "max"
    )

    override fun fromJson(reader: JsonReader): FiltersRequest.Range {
        // Nullable locals record whether each key was seen before the object closes.
        var max: Double? = null
        var min: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A max given as null fails here with unexpectedNull, not later.
                    max = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max", reader)
                }
                1 -> {
                    min = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object with max 5.0 and no min reaches this point with min still null and throws
        // missingProperty for min.
        return FiltersRequest.Range(
            max = max ?: throw Util.missingProperty("max", "max", reader),
            min = min ?: throw Util.missingProperty("min", "min", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FiltersRequest.Range?) {
        // A null range is refused here instead of being written as JSON null.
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
