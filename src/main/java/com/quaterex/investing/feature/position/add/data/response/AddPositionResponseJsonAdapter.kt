/*
 * Turns the top-level response object into AddPositionResponse and back. The "data" array goes to
 * a list adapter for DataItem, and the "system" object goes to the SystemInfo adapter. Both keys
 * are required, and unknown keys are skipped.
 */
package com.quaterex.investing.feature.position.add.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JSON Adapter for [AddPositionResponse].
 */
internal class AddPositionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddPositionResponse>() {

    /**
     * The order here sets the when branches below: "data" is 0 and "system" is 1.
     */
    private val options = JsonReader.Options.of("data", "system")
    private val dataItemListAdapter = moshi.adapter<List<AddPositionResponse.DataItem>>(
        Types.newParameterizedType(List::class.java, AddPositionResponse.DataItem::class.java),
        emptySet(),
        "data"
    )
    private val systemInfoAdapter =
        moshi.adapter<AddPositionResponse.SystemInfo>(AddPositionResponse.SystemInfo::class.java, emptySet(), "system")

    /**
     * The capacity of 41 is the exact length of the result: 21 characters for the prefix, 19 for
     * the name and 1 for the bracket.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AddPositionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): AddPositionResponse {
        // These stay null until their key is read; if a key appears twice, the later value wins.
        var data: List<AddPositionResponse.DataItem>? = null
        var system: AddPositionResponse.SystemInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = dataItemListAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                1 -> system = systemInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("system", "system", reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its whole value, however nested, must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AddPositionResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
            system = system ?: throw Util.missingProperty("system", "system", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddPositionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataItemListAdapter.toJson(writer, value_.data)
        writer.name("system")
        systemInfoAdapter.toJson(writer, value_.system)
        writer.endObject()
    }
}
