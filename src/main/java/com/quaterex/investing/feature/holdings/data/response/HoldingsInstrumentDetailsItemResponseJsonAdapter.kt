/*
 * Maps JSON objects with six required keys to HoldingsInstrumentDetailsItemResponse and back
 * through Moshi. fromJson matches each key against options, reads its value with one of three
 * adapters fetched from Moshi at construction and keeps it in a local nullable variable. Only
 * after endObject does it build the response, failing on any key that never appeared. toJson
 * writes the same six keys in one fixed order with the same adapters, which are the instance's
 * only state.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class HoldingsInstrumentDetailsItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HoldingsInstrumentDetailsItemResponse>() {
    /**
     * selectName returns a key's position in this list, so this order fixes the branch numbers in
     * fromJson: "change_color" gives 2, and an unlisted key gives -1.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "change_direction",
        "change_color", "change_percent_val", "change_val", "last")
    val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "changeDirection")
    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),"changePercentValue")
    override fun fromJson(reader: JsonReader): HoldingsInstrumentDetailsItemResponse {
        var id: Long? = null
        var changeDirection: String? = null
        var changeColor: String? = null
        var changePercentValue: Double? = null
        var changeValue: Double? = null
        var last: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value, and an explicit JSON
            // null fails here with unexpectedNull rather than later with missingProperty.
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)
                1 -> changeDirection = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("changeDirection", "change_direction",
                        reader)
                2 -> changeColor = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("changeColor", "change_color", reader)
                3 -> changePercentValue = doubleAdapter.fromJson(reader)
                    ?: throw unexpectedNull("changePercentValue",
                        "change_percent_val", reader)
                4 -> changeValue = doubleAdapter.fromJson(reader)
                    ?: throw unexpectedNull("changeValue", "change_val",
                        reader)
                5 -> last = doubleAdapter.fromJson(reader)
                    ?: throw unexpectedNull("last", "last", reader)
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name is skipped first
                    // and then its value, whatever its shape.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object is read, so an absent key surfaces here as
        // missingProperty, checked in argument order starting with id.
        return HoldingsInstrumentDetailsItemResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            changeDirection = changeDirection ?: throw missingProperty("changeDirection", "change_direction", reader),
            changeColor = changeColor ?: throw missingProperty("changeColor", "change_color", reader),
            changePercentValue = changePercentValue ?: throw missingProperty("changePercentValue", "change_percent_val", reader),
            changeValue = changeValue ?: throw missingProperty("changeValue", "change_val", reader),
            last = last ?: throw missingProperty("last", "last", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HoldingsInstrumentDetailsItemResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order whatever order they were read in, and skipped unknown
        // keys are not written back.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("change_direction")
        stringAdapter.toJson(writer, value.changeDirection)
        writer.name("change_color")
        stringAdapter.toJson(writer, value.changeColor)
        writer.name("change_percent_val")
        doubleAdapter.toJson(writer, value.changePercentValue)
        writer.name("change_val")
        doubleAdapter.toJson(writer, value.changeValue)
        writer.name("last")
        doubleAdapter.toJson(writer, value.last)
        writer.endObject()
    }

    /**
     * The 59 reserved characters equal the result's length: 20 for the prefix, 2 for the
     * parentheses and 37 for the type name.
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter").append('(').append("HoldingsInstrumentDetailsItemResponse").append(')') }
}
