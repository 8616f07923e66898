/*
 * Maps one region entry, a JSON object with the string keys key and val, to a RegionAllocation,
 * taking name from key and value from val. Unknown keys are skipped, and a JSON null or a missing
 * key throws. toJson writes key and then val. The only difference from the sector adapter is that
 * the label is read from key rather than type.
 */
package com.quaterex.investing.feature.instrumentholdings.data.response

import com.quaterex.investing.feature.instrumentholdings.data.response.HoldingsResponse.RegionAllocation
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HoldingsResponse_RegionAllocationJsonAdapter(moshi: Moshi) : JsonAdapter<RegionAllocation>() {

    /**
     * Index 0 is key, which fills name; index 1 is val, which fills value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "val")

    /**
     * One String adapter reads both fields; a numeric val such as 42.1 is read through nextString
     * and kept as "42.1".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): RegionAllocation {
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
                        throw Util.unexpectedNull("name", "key", reader)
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

        // Both presence checks run only after endObject, so a missing val is reported once the
        // whole entry has been consumed.
        return RegionAllocation(
            name = name ?: throw Util.missingProperty("name", "key", reader),
            value = value ?: throw Util.missingProperty("value__", "val", reader),
        )
    }

    /**
     * Null is refused instead of being written as JSON null; wrap the adapter with nullSafe() to
     * allow it.
     */
    override fun toJson(writer: JsonWriter, value_: RegionAllocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.name)
        writer.name("val")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * 55 is the exact length of "GeneratedJsonAdapter(HoldingsResponse.RegionAllocation)".
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter").append('(').append("HoldingsResponse.RegionAllocation").append(')')
    }
}
