/*
 * Converts the price object to and from Price. fromJson gathers last, change, change_percent and
 * last_step_direction in one pass and ignores unknown keys. It constructs Price only after
 * endObject, when every value must be present. toJson writes the four keys in the same order.
 */
package com.quaterex.investing.feature.featured.stock.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PriceJsonAdapter(moshi: Moshi) : JsonAdapter<Price>() {

    /**
     * selectName maps these names to 0 through 3 in this order, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("last", "change", "change_percent", "last_step_direction")

    /**
     * Used for last, change and change_percent alike.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java, emptySet(), "last")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "lastStepDirection")

    override fun toString(): String = "GeneratedJsonAdapter(Price)"

    override fun fromJson(reader: JsonReader): Price {
        reader.beginObject()

        var last: Double? = null
        var change: Double? = null
        var changePercent: Double? = null
        var lastStepDirection: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is left unconsumed, so it and its value are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                // Accepts non-null numbers only: "last": null fails here, while a missing "last"
                // fails after endObject.
                0 ->
                    last = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("last", "last", reader)
                1 ->
                    change = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("change", "change", reader)
                2 ->
                    changePercent = doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("changePercent", "change_percent", reader)
                // lastStepDirection is kept as any string; no set of allowed values is checked.
                3 ->
                    lastStepDirection = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastStepDirection", "last_step_direction", reader)
            }
        }
        // For {"last":1.5,"change":0.1,"change_percent":7.1} with no last_step_direction, the loop
        // finishes normally and the missing direction throws below.
        reader.endObject()
        return Price(
            last = last ?: throw Util.missingProperty("last", "last", reader),
            change = change ?: throw Util.missingProperty("change", "change", reader),
            changePercent = changePercent ?: throw Util.missingProperty("changePercent", "change_percent", reader),
            lastStepDirection = lastStepDirection ?: throw Util.missingProperty("lastStepDirection", "last_step_direction", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Price?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("last")
        // Writing a double goes through the writer, which rejects NaN or infinite values unless it
        // is lenient.
        doubleAdapter.toJson(writer, value.last)

        writer.name("change")
        doubleAdapter.toJson(writer, value.change)

        writer.name("change_percent")
        doubleAdapter.toJson(writer, value.changePercent)

        writer.name("last_step_direction")
        stringAdapter.toJson(writer, value.lastStepDirection)
        writer.endObject()
    }
}
