/*
 * Converts one asset-allocation entry between JSON and HoldingsResponse.AssetAllocation, mapping
 * the wire keys "key", "val" and "color" to name, value and color. One String adapter from Moshi
 * serves all three fields. Reading accepts the keys in any order and skips unknown ones. Each of
 * the three must be present and non-null. Writing always emits the keys in the order key, val,
 * color.
 */
package com.quaterex.investing.feature.instrumentholdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HoldingsResponse_AssetAllocationJsonAdapter(moshi: Moshi) : JsonAdapter<HoldingsResponse.AssetAllocation>() {
    /**
     * The indices 0, 1 and 2 returned by selectName follow this argument order, so reordering the
     * names requires changing the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "val", "color")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): HoldingsResponse.AssetAllocation {
        reader.beginObject()
        var name: String? = null
        var value: String? = null
        var color: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails immediately, naming both the property and the JSON key,
                // so {"key": null} reports name/key.
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "key", reader)
                1 -> value = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "val", reader)
                2 -> color = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("color", "color", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in this order, so {"color":"red"} reports the missing "key" before the
        // missing "val".
        if (name == null) {
            throw Util.missingProperty("name", "key", reader)
        }
        if (value == null) {
            throw Util.missingProperty("value__", "val", reader)
        }
        if (color == null) {
            throw Util.missingProperty("color", "color", reader)
        }
        // After the three checks, every local is known to be non-null, which lets the constructor
        // take them directly.
        return HoldingsResponse.AssetAllocation(name, value, color)
    }

    override fun toJson(writer: JsonWriter, value_: HoldingsResponse.AssetAllocation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes in fixed key order regardless of the order the keys were read in.
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.name)
        writer.name("val")
        stringAdapter.toJson(writer, value_.value)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.endObject()
    }

    override fun toString(): String {
        val stringBuilder: StringBuilder = StringBuilder(54)
        return stringBuilder.append("GeneratedJsonAdapter(").append("HoldingsResponse.AssetAllocation").append(')')
            .toString()
    }
}
