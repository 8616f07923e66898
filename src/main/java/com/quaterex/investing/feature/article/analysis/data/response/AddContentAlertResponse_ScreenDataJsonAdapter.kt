/*
 * Converts ScreenData, an object with a single required status string, between JSON and
 * AddContentAlertResponse.ScreenData; it is the type the Data adapter asks Moshi for. fromJson
 * scans every key, keeps status and skips the rest. toJson writes status alone.
 */
package com.quaterex.investing.feature.article.analysis.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class AddContentAlertResponse_ScreenDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddContentAlertResponse.ScreenData>() {
    /**
     * With one name, selectName returns only 0 or -1, so the when needs no other branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "status",
        )

    override fun toString(): String =
        buildString(56) {
            append("GeneratedJsonAdapter(").append("AddContentAlertResponse.ScreenData").append(')')
        }

    override fun fromJson(reader: JsonReader): AddContentAlertResponse.ScreenData {
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // {"status":null} fails here, while {} fails after endObject through
                    // missingProperty.
                    status =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddContentAlertResponse.ScreenData(
            status = status ?: throw Util.missingProperty("status", "status", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddContentAlertResponse.ScreenData?) {
        // Writing null through this adapter throws, because the model holds no null state for this
        // object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
