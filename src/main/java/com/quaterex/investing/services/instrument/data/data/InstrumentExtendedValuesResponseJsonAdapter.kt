/*
 * Converts InstrumentExtendedValuesResponse to and from a JSON object holding price, change and
 * change_percent, and reading requires all three to be present and non-null. One Double adapter
 * serves every field. fromJson stores each value in a local by option index and then builds the
 * object, while toJson writes the three names in a fixed order.
 */
package com.quaterex.investing.services.instrument.data.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InstrumentExtendedValuesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstrumentExtendedValuesResponse>() {
    /**
     * selectName returns a name's index in this list (price 0, change 1, change_percent 2) or -1,
     * so the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("price", "change", "change_percent")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
        emptySet(), "price")

    override fun toString(): String = "GeneratedJsonAdapter(InstrumentExtendedValuesResponse)"

    override fun fromJson(reader: JsonReader): InstrumentExtendedValuesResponse {
        var price: Double? = null
        var change: Double? = null
        var changePercent: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the last value wins. An explicit JSON null is rejected
                // here, separately from an absent key, which is caught after endObject.
                0 -> price = doubleAdapter.fromJson(reader) ?: throw 
                    Util.unexpectedNull("price", "price", reader)
                1 -> change = doubleAdapter.fromJson(reader) ?: throw 
                    Util.unexpectedNull("change", "change", reader)
                2 -> changePercent = doubleAdapter.fromJson(reader) ?: throw 
                    Util.unexpectedNull("changePercent", "change_percent", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested arrays or objects, so
                    // extra keys in the response do not stop reading.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key never seen leaves its local null, and that field raises a missing-property error
        // naming both the Kotlin and the JSON name.
        return InstrumentExtendedValuesResponse(
                price = price ?: throw Util.missingProperty("price", "price", reader),
                change = change ?: throw Util.missingProperty("change", "change", reader),
                changePercent = changePercent ?: throw 
                Util.missingProperty("changePercent", "change_percent", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value: InstrumentExtendedValuesResponse?) {
        // Only a non-null value can be written, so a null throws here instead of producing JSON
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("price")
        doubleAdapter.toJson(writer, value.price)
        writer.name("change")
        doubleAdapter.toJson(writer, value.change)
        writer.name("change_percent")
        doubleAdapter.toJson(writer, value.changePercent)
        writer.endObject()
    }
}
