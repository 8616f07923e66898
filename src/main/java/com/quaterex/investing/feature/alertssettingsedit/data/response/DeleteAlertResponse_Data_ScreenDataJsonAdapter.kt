/*
 * Reads and writes the innermost object of the delete reply, which holds only a required "status"
 * string. Reading ignores any extra keys, while writing emits only "status". If "status" appears
 * twice, the later value overwrites the earlier one because the loop simply reassigns the local
 * variable.
 */
package com.quaterex.investing.feature.alertssettingsedit.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class DeleteAlertResponse_Data_ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteAlertResponse.Data.ScreenData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val statusAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "status")

    /**
     * The capacity of 57 is 21 prefix characters, plus 35 for
     * "DeleteAlertResponse.Data.ScreenData", plus 1.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(")
        append("DeleteAlertResponse.Data.ScreenData")
        append(')')
    }

    override fun fromJson(reader: JsonReader): DeleteAlertResponse.Data.ScreenData {
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A status that is present but null throws here, while an absent one throws from
                // missingProperty after the loop.
                0 -> status = statusAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "status",
                    "status",
                    reader,
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return DeleteAlertResponse.Data.ScreenData(
            status = status ?: throw missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeleteAlertResponse.Data.ScreenData?) {
        // Writing has no null form for the whole object, so callers that need one must use
        // nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value.status)

        writer.endObject()
    }
}
