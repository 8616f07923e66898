/*
 * Converts GalroZaFilterRangeRequest to and from a JSON object with keys min and max through
 * Moshi's streaming reader and writer. fromJson fills two nullable locals while scanning keys,
 * then requires both.
 */
package com.quaterex.investing.feature.galroza.ideas.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GalroZaFilterRangeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GalroZaFilterRangeRequest>() {
    /**
     * Name table for selectName; index 0 is min and 1 is max, matching the when branches below, so
     * reordering it breaks parsing.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "min")

    override fun fromJson(reader: JsonReader): GalroZaFilterRangeRequest {
        var min: Double? = null
        var max: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws instead of leaving the local unset; a repeated
                // key overwrites the earlier value.
                0 -> min = doubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("min", "min", reader)
                1 -> max = doubleAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("max", "max", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty, so an object
        // holding only min fails.
        return GalroZaFilterRangeRequest(
            min = min ?: throw Util.missingProperty("min", "min", reader),
            max = max ?: throw Util.missingProperty("max", "max", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GalroZaFilterRangeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("min")
        doubleAdapter.toJson(writer, value_.min)
        writer.name("max")
        doubleAdapter.toJson(writer, value_.max)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("GalroZaFilterRangeRequest").append(')')
        }
}
