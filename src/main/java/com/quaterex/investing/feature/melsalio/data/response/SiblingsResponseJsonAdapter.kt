/*
 * Converts SiblingsResponse to and from a JSON object whose only recognised key is "data", and
 * hands that value to the adapter the Moshi instance supplies for SiblingsResponse.Data. While
 * reading, it keeps the value found anywhere in the object and skips every other key together with
 * its value. It builds the result only after endObject, so a missing or null "data" fails with a
 * Moshi error.
 */
package com.quaterex.investing.feature.melsalio.data.response

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SiblingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SiblingsResponse>() {
    /**
     * selectName yields 0 for "data" and -1 for every other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<SiblingsResponse.Data> =
        moshi.adapter<SiblingsResponse.Data>(SiblingsResponse.Data::class.java, emptySet(), "data")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SiblingsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SiblingsResponse {
        var _reader = reader
        var data: SiblingsResponse.Data? = null
        _reader.beginObject()
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                // A JSON null here throws, and if "data" appears twice, the later value replaces
                // the earlier one.
                0 -> data = dataAdapter.fromJson(_reader) ?: throw unexpectedNull("data_", "data", _reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return SiblingsResponse(
            data = data ?: throw missingProperty("data_", "data", _reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SiblingsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
