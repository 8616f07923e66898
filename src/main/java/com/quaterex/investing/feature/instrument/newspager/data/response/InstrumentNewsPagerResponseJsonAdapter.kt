/*
 * Converts between JSON and InstrumentNewsPagerResponse, handing the data array to a list adapter
 * for InstrumentNewsResponseData obtained from the Moshi instance. Reading scans the object's keys
 * in any order, and the data key must be present and non-null.
 */
package com.quaterex.investing.feature.instrument.newspager.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class InstrumentNewsPagerResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InstrumentNewsPagerResponse>() {
    /**
     * Precomputed key table: selectName returns 0 for data and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<InstrumentNewsResponseData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            InstrumentNewsResponseData::class.java), emptySet(), "data")

    public override fun toString(): String = "GeneratedJsonAdapter(" +
            "InstrumentNewsPagerResponse" +
            ")"

    public override fun fromJson(reader: JsonReader): InstrumentNewsPagerResponse {
        var data: List<InstrumentNewsResponseData>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If data appears twice, the later value wins; a JSON null here throws instead of
                // producing an empty list.
                0 -> data = dataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without a data key, such as {}, throws a missing-property error, and only
        // after the whole object has been consumed.
        return InstrumentNewsPagerResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * Writing rejects a null value unless the adapter is wrapped with nullSafe.
     */
    public override fun toJson(writer: JsonWriter, value: InstrumentNewsPagerResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
