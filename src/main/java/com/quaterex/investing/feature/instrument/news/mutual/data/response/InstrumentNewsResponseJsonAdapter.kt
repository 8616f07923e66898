/*
 * Reads and writes the root news reply, whose single "data" key holds a list of
 * InstrumentNewsResponseData. The list goes to a Moshi list adapter, which calls the per-entry
 * adapter for each element. fromJson requires the key to be present and non-null, and toJson
 * writes it back as the object's only key.
 */
package com.quaterex.investing.feature.instrument.news.mutual.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class InstrumentNewsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstrumentNewsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Types.newParameterizedType builds List<InstrumentNewsResponseData> so Moshi can resolve the
     * element adapter; an empty JSON array yields an empty list, not an error.
     */
    private val dataAdapter: JsonAdapter<List<InstrumentNewsResponseData>> =
        moshi.adapter<List<InstrumentNewsResponseData>>(Types.newParameterizedType(List::class.java, InstrumentNewsResponseData::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): InstrumentNewsResponse {
        var data: List<InstrumentNewsResponseData>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    // A JSON null for "data" throws JsonDataException here, while an absent key is
                    // caught after the object closes.
                    if (data == null) throw unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    // Any key other than "data" is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return InstrumentNewsResponse(
            data = data ?: throw missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InstrumentNewsResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("data")
        dataAdapter.toJson(writer, value.data)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InstrumentNewsResponse)"
}
