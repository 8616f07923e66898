/*
 * Maps one sector entry, a JSON object with the string keys type and val, to a SectorAllocation,
 * taking name from type and value from val. One String adapter reads both fields. Unknown keys are
 * skipped, a JSON null throws as soon as it is read, and a missing key throws after the object
 * closes. toJson writes type and then val, mirroring the options order.
 */
package com.quaterex.investing.feature.instrumentholdings.data.response

import com.quaterex.investing.feature.instrumentholdings.data.response.HoldingsResponse.SectorAllocation
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HoldingsResponse_SectorAllocationJsonAdapter(moshi: Moshi) : JsonAdapter<SectorAllocation>() {

    /**
     * Index 0 is type, which fills name; index 1 is val, which fills value. Reordering the list
     * changes which branch each key reaches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "val")

    /**
     * Labelled "name" but also used for value; a numeric val such as 7.5 reaches nextString and is
     * kept as "7.5".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): SectorAllocation {
        reader.beginObject()
        var name: String? = null
        var value: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "type", reader)
                    }
                }
                1 -> {
                    value = stringAdapter.fromJson(reader)
                    if (value == null) {
                        // The error names the property as value__ together with the JSON key val.
                        throw Util.unexpectedNull("value__", "val", reader)
                    }
                }
            }
        }

        reader.endObject()

        // Missing keys are checked with name first, so when both are absent the error reports
        // type.
        return SectorAllocation(
            name = name ?: throw Util.missingProperty("name", "type", reader),
            value = value ?: throw Util.missingProperty("value__", "val", reader),
        )
    }

    /**
     * Null is refused instead of being written as JSON null; wrap the adapter with nullSafe() to
     * allow it.
     */
    override fun toJson(writer: JsonWriter, value_: SectorAllocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.name)
        writer.name("val")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * 55 is the exact length of "GeneratedJsonAdapter(HoldingsResponse.SectorAllocation)".
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter").append('(').append("HoldingsResponse.SectorAllocation").append(')')
    }
}
