/*
 * Unwraps the top-level response object, whose "data" key holds an array of SelbeRelData items,
 * into SelbeRelResponse, and writes it back in the same shape. The list adapter passes each
 * element to the SelbeRelData adapter, which passes on to the screen-data and contract adapters,
 * so one fromJson call walks the whole tree. An empty array gives an empty list. A null or absent
 * "data" throws.
 */
package com.quaterex.investing.feature.instrument.tab.contracts.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SelbeRelResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SelbeRelResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * The parameterized List type makes Moshi build a list adapter that runs every element through
     * the SelbeRelData adapter.
     */
    private val dataListAdapter: JsonAdapter<List<SelbeRelData>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                SelbeRelData::class.java,
            ), emptySet(), "data",
        )

    override fun toString(): String =
        buildString(
            capacity = 49,
        ) {
            append("GeneratedJsonAdapter(").append("SelbeRelResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): SelbeRelResponse {
        var data_: List<SelbeRelData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If any element fails to parse, the exception propagates out of the list adapter
                // and aborts the whole response.
                0 ->
                    data_ =
                        dataListAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        return SelbeRelResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SelbeRelResponse?,
    ) {
        // Writing a null response throws here. Callers must wrap the adapter with nullSafe() to
        // emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataListAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
