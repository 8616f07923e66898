/*
 * Reads and writes the top-level response object for Moshi. fromJson walks the object's keys and
 * hands the value under "data" to a list adapter obtained from the Moshi instance, which in turn
 * uses the Data element adapter. It skips any other key. The result is built only after the object
 * closes, so a missing or null "data" fails with an exception instead of yielding a partial
 * object. toJson writes the single key back.
 */
package com.quaterex.investing.feature.peer.compare.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DravoVioResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DravoVioResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfDataAdapter: JsonAdapter<List<DravoVioResponse.Data>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DravoVioResponse.Data::class.java),
            emptySet(),
            "data",
        )

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("DravoVioResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DravoVioResponse {
        var data: List<DravoVioResponse.Data>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // If "data" appears more than once, the last value wins because each match
                // reassigns the local.
                0 -> data = listOfDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DravoVioResponse(data = data
            ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value_: DravoVioResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
