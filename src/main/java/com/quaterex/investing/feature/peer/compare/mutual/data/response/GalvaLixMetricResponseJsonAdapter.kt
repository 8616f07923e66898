/*
 * Converts the value and unit object to and from JSON with a single pass over the keys. Each field
 * goes through its own typed adapter. The result is built only after endObject, so every key in
 * the object has been seen. A missing key raises missingProperty, an explicit null raises
 * unexpectedNull, and unknown keys are skipped.
 */
package com.quaterex.investing.feature.peer.compare.mutual.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GalvaLixMetricResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GalvaLixMetricResponse>() {

    /**
     * Position 0 is value and position 1 is unit, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "unit")
    /**
     * Double::class.java is the primitive double class, so numbers are read through Moshi's
     * primitive double adapter.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "unit")

    override fun fromJson(reader: JsonReader): GalvaLixMetricResponse {
        var value: Double? = null
        var unit: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key outside options yields -1 and is discarded in the else branch, so extra fields
            // do not break parsing.
            when (reader.selectName(options)) {
                // The first argument to unexpectedNull is the property name put in the error
                // message, and the second is the JSON key.
                0 -> value = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                1 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
                else -> {
                    // Both the name and its value must be consumed, or the reader would be left in
                    // the middle of a pair.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"value": 1.5, "unit": "%", "extra": 1} this builds value 1.5 and unit "%", with
        // extra ignored. Leaving unit out raises missingProperty.
        return GalvaLixMetricResponse(
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GalvaLixMetricResponse?) {
        // Writing null needs nullSafe(), because this adapter always emits an object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        doubleAdapter.toJson(writer, value_.value)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GalvaLixMetricResponse)"
}
