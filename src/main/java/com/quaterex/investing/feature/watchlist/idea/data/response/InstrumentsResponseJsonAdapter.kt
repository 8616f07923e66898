/*
 * Reads and writes InstrumentsResponse, whose only key is "data". The list adapter obtained from
 * Moshi hands each element to the Data adapter, so parsing one response drives the nested chain
 * down to every Instrument. Unknown keys are skipped, and the result is built only once the object
 * is closed.
 */
package com.quaterex.investing.feature.watchlist.idea.data.response

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("RedundantNullableReturnType")
internal class InstrumentsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentsResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("data")

    /**
     * The list is requested as a parameterized type because a plain List class would lose the
     * element type, which Moshi needs to pick the element adapter.
     */
    private val dataListAdapter: JsonAdapter<List<InstrumentsResponse.Data>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                InstrumentsResponse.Data::class.java,
            ),
            emptySet(),
            "data",
        )

    override fun fromJson(reader: JsonReader): InstrumentsResponse {
        var dataList: List<InstrumentsResponse.Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    dataList =
                        dataListAdapter.fromJson(reader)
                            ?: throw unexpectedNull("data_", "data", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName must come before
                    // skipValue. For {"meta":{...},"data":[]}, the meta object is dropped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array gives a response with an empty list, while a missing "data" key throws.
        return InstrumentsResponse(
            data = dataList ?: throw missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InstrumentsResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataListAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InstrumentsResponse)"
}
