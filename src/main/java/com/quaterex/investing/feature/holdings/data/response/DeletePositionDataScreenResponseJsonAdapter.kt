/*
 * Reads and writes one screen entry of a delete-position reply, mapping JSON key screen_ID to
 * screenId and system to a nested system object. fromJson collects values into local variables
 * while walking the keys, then builds the result after endObject. toJson always writes both keys,
 * in that order.
 */
package com.quaterex.investing.feature.holdings.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class DeletePositionDataScreenResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeletePositionDataScreenResponse>() {
    /**
     * selectName returns the index into this list (0 for screen_ID, 1 for system) or -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("screen_ID", "system")

    private val screenIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "screenId")

    private val systemAdapter: JsonAdapter<DeletePositionDataSystemResponse?> =
        moshi.adapter(DeletePositionDataSystemResponse::class.java, emptySet(), "system")

    override fun fromJson(reader: JsonReader): DeletePositionDataScreenResponse {
        reader.beginObject()
        var screenId: String? = null
        var system: DeletePositionDataSystemResponse? = null
        // If a key repeats, the later value overwrites the earlier one, so
        // {"screen_ID":"a","screen_ID":"b"} gives "b".
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> screenId =
                    screenIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "screenId",
                            "screen_ID",
                            reader,
                        )

                1 -> system = systemAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys are dropped together with their whole value, so the reader
                    // stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A screen_ID key that never appeared fails here, apart from the explicit-null failure
        // inside the loop; system may stay null.
        return DeletePositionDataScreenResponse(screenId = screenId ?: throw Util.missingProperty("screenId", "screen_ID", reader),
                                                system = system)
    }

    override fun toJson(writer: JsonWriter, value: DeletePositionDataScreenResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen_ID")
        screenIdAdapter.toJson(writer, value.screenId)
        writer.name("system")
        systemAdapter.toJson(writer, value.system)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 54) {
        append("GeneratedJsonAdapter(")
        append("DeletePositionDataScreenResponse")
        append(')')
    }
}
