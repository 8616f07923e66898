/*
 * Converts the nested System object of the update reply between JSON and Kotlin using Moshi's
 * streaming API. Both status and message_descr go through one shared String adapter. Since both
 * properties are nullable, a missing key or a JSON null leaves the field null instead of failing.
 * toJson writes the two keys in a fixed order, status first and then message_descr.
 */
package com.quaterex.investing.features.watchlist.edit.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UpdateWatchlistInstrumentsResponse_SystemJsonAdapter(
        moshi: Moshi,
): JsonAdapter<UpdateWatchlistInstrumentsResponse.System>() {
    /**
     * selectName returns 0 for status, 1 for message_descr and -1 for any other key, which is what
     * the when in fromJson switches on, so these positions must not be reordered.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message_descr")

    /**
     * Shared by both string fields; the "status" argument only labels the error Moshi raises if it
     * cannot supply a String adapter.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(),
            "status")

    override fun toString(): String = buildString(63) { append("GeneratedJsonAdapter(",
            "UpdateWatchlistInstrumentsResponse.System", ")") }

    override fun fromJson(reader: JsonReader): UpdateWatchlistInstrumentsResponse.System {
        var status: String? = null
        var messageDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = stringAdapter.fromJson(reader)
                1 -> messageDescription = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The loop must be followed by endObject so the reader moves past this object's closing
        // brace before the parent adapter continues.
        reader.endObject()
        return UpdateWatchlistInstrumentsResponse.System(
            status = status,
            messageDescription = messageDescription
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateWatchlistInstrumentsResponse.System?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("message_descr")
        stringAdapter.toJson(writer, value.messageDescription)
        writer.endObject()
    }


}
