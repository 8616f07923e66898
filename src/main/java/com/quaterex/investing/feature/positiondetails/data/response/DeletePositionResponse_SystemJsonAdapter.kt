/*
 * Reads and writes DeletePositionResponse.System as a JSON object whose one key, status, holds a
 * string. fromJson walks the object, keeps the status value, skips every other key, and builds the
 * result only after endObject. toJson writes the same single key.
 */
package com.quaterex.investing.feature.positiondetails.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeletePositionResponse_SystemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeletePositionResponse.System>() {

    private val options = JsonReader.Options.of("status")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "status")

    override fun fromJson(reader: JsonReader): DeletePositionResponse.System {
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for status throws at once, whereas a missing status key is only
                // detected after the loop.
                0 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return DeletePositionResponse.System(
            status = status ?: throw Util.missingProperty("status", "status", reader),
        )
    }

    /**
     * Null input is rejected with NullPointerException; wrapping this adapter in nullSafe() is how
     * a null gets written.
     */
    override fun toJson(writer: JsonWriter, value_: DeletePositionResponse.System?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeletePositionResponse.System)"
}
