/*
 * Reads and writes ShareCreationResponse, whose single id is required. fromJson rejects both a
 * missing id and an explicit null rather than building an object without an id, while unknown keys
 * are skipped.
 */
package com.quaterex.investing.feature.warrenchat.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ShareCreationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ShareCreationResponse>() {

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): ShareCreationResponse {
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(NAME_OPTIONS)) {
                // An explicit "id": null fails at once with unexpectedNull; the elvis relies on
                // the string adapter returning null for JSON null.
                ID -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reaching here with id still null means the key never appeared, e.g. {"other":1}, which
        // raises missingProperty.
        return ShareCreationResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShareCreationResponse?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ShareCreationResponse)"
    }

    private companion object {
        /**
         * Must equal the position of "id" in NAME_OPTIONS, since selectName returns that position.
         */
        const val ID = 0

        val NAME_OPTIONS = JsonReader.Options.of("id")
    }
}
