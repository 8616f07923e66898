/*
 * Reads and writes DeletePositionResponse as a JSON object with one key, system, whose value is
 * handled by the Moshi adapter for DeletePositionResponse.System. fromJson ignores other keys and
 * throws if system is null or absent. toJson rejects a null response instead of writing JSON null.
 */
package com.quaterex.investing.feature.positiondetails.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeletePositionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeletePositionResponse>() {

    private val options = JsonReader.Options.of("system")

    private val systemAdapter = moshi.adapter<DeletePositionResponse.System>(DeletePositionResponse.System::class.java, emptySet(), "system")

    override fun fromJson(reader: JsonReader): DeletePositionResponse {
        var system: DeletePositionResponse.System? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested object is parsed entirely by systemAdapter; a repeated system key
                // replaces the earlier value.
                0 -> system = systemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("system", "system", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object without a system key reaches this point with system still null and fails
        // through missingProperty, after the whole object has been consumed.
        return DeletePositionResponse(
            system = system ?: throw Util.missingProperty("system", "system", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeletePositionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("system")
        systemAdapter.toJson(writer, value_.system)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeletePositionResponse)"
}
