/*
 * Reads and writes PortfoliosScreenDataItemResponse as a JSON object with the keys "id",
 * "instrument_ids" and "name", using Moshi adapters obtained once per adapter instance. fromJson
 * collects values into nullable locals while scanning keys in any order, then requires all three
 * once the object ends. toJson emits the keys in that same fixed order.
 */
package com.quaterex.investing.services.analytics.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PortfoliosScreenDataItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PortfoliosScreenDataItemResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "instrument_ids", "name")

    /**
     * Looked up by the primitive long type, so it decodes the id as a Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, setOf(), "id")

    private val listAdapter: JsonAdapter<List<Long>> =
        moshi.adapter<List<Long>>(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), setOf(), "ids")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, setOf(), "name")

    override fun fromJson(reader: JsonReader): PortfoliosScreenDataItemResponse {
        var id: Long? = null
        var ids: List<Long>? = null
        var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value overwrites the earlier one, and an explicit
                // null throws immediately.
                0 -> id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                1 ->
                    ids =
                        listAdapter.fromJson(reader) ?: throw unexpectedNull("ids", "instrument_ids", reader)

                2 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown keys are consumed as a name and a value pair, so extra fields from
                    // the server do not break decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id": 5, "name": "A"} ends with ids still null, so a missing-property
        // error for instrument_ids is thrown.
        return PortfoliosScreenDataItemResponse(
            id = id ?: throw missingProperty("id", "id", reader),
            ids = ids ?: throw missingProperty("ids", "instrument_ids", reader),
            name = name ?: throw missingProperty("name", "name", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PortfoliosScreenDataItemResponse?,
    ) {
        // A null value is rejected here; callers who need null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("instrument_ids")
        listAdapter.toJson(writer, value.ids)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PortfoliosScreenDataItemResponse)"
}
