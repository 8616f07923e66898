/*
 * Converts DeletePositionDataScreenResponse to and from JSON under the keys "screen_ID" and
 * "system". fromJson scans the object key by key and lets a repeated key overwrite its earlier
 * value. It then builds the result. The nested system object goes through the adapter Moshi
 * supplies for DeletePositionDataSystemResponse.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeletePositionDataScreenResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeletePositionDataScreenResponse>() {
    /**
     * selectName returns 0 for "screen_ID", 1 for "system" and -1 for any other key, following
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_ID", "system")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "screenId")

    private val systemResponseAdapter:
        JsonAdapter<DeletePositionDataSystemResponse> =
        moshi.adapter(DeletePositionDataSystemResponse::class.java, emptySet(),
            "system")

    override fun fromJson(reader: JsonReader): DeletePositionDataScreenResponse {
        var screenId: String? = null
        var system: DeletePositionDataSystemResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here fails at once, while a key that is missing is caught only
                    // after the loop.
                    screenId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenId",
                        "screen_ID", reader)
                }
                1 -> system = systemResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped with their whole value, so extra fields don't stop
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"system":null} leaves screenId null, so missingProperty throws, whereas a
        // null system is accepted.
        return DeletePositionDataScreenResponse(screenId
            ?: throw Util.missingProperty("screenId", "screen_ID", reader), system)
    }

    override fun toJson(writer: JsonWriter, value_: DeletePositionDataScreenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_ID")
        stringAdapter.toJson(writer, value_.screenId)
        writer.name("system")
        systemResponseAdapter.toJson(writer, value_.system)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(54) {
            append("GeneratedJsonAdapter(").append("DeletePositionDataScreenResponse").append(')')
        }
}
