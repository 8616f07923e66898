/*
 * Maps a FairValueModelsAggregateResponse to and from a JSON object with the keys name, low, high
 * and mean. fromJson collects values in locals as keys arrive and builds the object only after the
 * closing brace, so all four keys are required. toJson emits the keys in that fixed order. One
 * String delegate and one Double delegate, fetched once from the given Moshi, do all value
 * conversion.
 */
package com.quaterex.investing.feature.fairvalue.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FairValueModelsAggregateResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<FairValueModelsAggregateResponse>() {
    /**
     * selectName returns the position in this list, so "mean" yields 3 and reaches the last branch
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "low", "high", "mean")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * This adapter is shared by low, high and mean; the "low" label only appears in lookup errors.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
        emptySet(), "low")

    /**
     * Unknown keys are skipped with their values, and an explicit null throws at once rather than
     * counting as absent. For input {"name":"x","low":1.0,"high":2.0}, mean stays null, so
     * construction throws missingProperty for mean.
     */
    override fun fromJson(reader: JsonReader): FairValueModelsAggregateResponse {
        var name: String? = null
        var low: Double? = null
        var high: Double? = null
        var mean: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("name", "name", reader)
                1 -> low = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("low", "low", reader)
                2 -> high = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("high", "high", reader)
                3 -> mean = doubleAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("mean", "mean", reader)
            }
        }
        reader.endObject()
        return FairValueModelsAggregateResponse(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            low = low ?: throw Util.missingProperty("low", "low", reader),
            high = high ?: throw Util.missingProperty("high", "high", reader),
            mean = mean ?: throw Util.missingProperty("mean", "mean", reader)
        )
    }

    /**
     * A null value throws rather than writing null; wrap this adapter with nullSafe() where null
     * must be written.
     */
    override fun toJson(writer: JsonWriter, value_: FairValueModelsAggregateResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("low")
        doubleAdapter.toJson(writer, value_.low)
        writer.name("high")
        doubleAdapter.toJson(writer, value_.high)
        writer.name("mean")
        doubleAdapter.toJson(writer, value_.mean)
        writer.endObject()
    }

    /**
     * 54 = 21 + 32 + 1 characters, the exact length of the string built.
     */
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("FairValueModelsAggregateResponse")
        append(')')
    }
}
