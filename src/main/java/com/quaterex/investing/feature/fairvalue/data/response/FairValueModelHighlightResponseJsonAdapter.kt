/*
 * Reads and writes FairValueModelHighlightResponse as a JSON object with the keys name, value,
 * format, unit and define. The three string keys share one String adapter, and value uses the
 * primitive double adapter. unit is handed to the adapter Moshi supplies for
 * FairValueUnitDescriptionResponse, so a nested unit value is parsed by that adapter inside this
 * loop. fromJson keeps partial values in locals and constructs the result only after endObject.
 */
package com.quaterex.investing.feature.fairvalue.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FairValueModelHighlightResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FairValueModelHighlightResponse>() {

    /**
     * Positions 0 to 4 in this list are the indexes matched in fromJson, so the order here and the
     * order of the when branches must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "format", "unit", "define")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "value")

    private val unitAdapter: JsonAdapter<FairValueUnitDescriptionResponse> =
        moshi.adapter(FairValueUnitDescriptionResponse::class.java, emptySet(), "unit")

    /**
     * Never returns null. A JSON null for any key fails when it is read, and a key that never
     * appears fails after endObject. If a key repeats, its later value replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): FairValueModelHighlightResponse {
        var name: String? = null
        var value: Double? = null
        var format: String? = null
        var unit: FairValueUnitDescriptionResponse? = null
        var define: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> value = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                2 -> format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format", "format", reader)
                3 -> unit = unitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
                4 -> define = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("define", "define", reader)
                // Unknown property: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FairValueModelHighlightResponse(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            format = format ?: throw Util.missingProperty("format", "format", reader),
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            define = define ?: throw Util.missingProperty("define", "define", reader)
        )
    }

    /**
     * Writes the keys in declaration order. A null value_ throws, so callers that need null output
     * must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FairValueModelHighlightResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        doubleAdapter.toJson(writer, value_.value)
        writer.name("format")
        stringAdapter.toJson(writer, value_.format)
        writer.name("unit")
        unitAdapter.toJson(writer, value_.unit)
        writer.name("define")
        stringAdapter.toJson(writer, value_.define)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"FairValueModelHighlightResponse"})"
}
