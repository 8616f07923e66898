/*
 * Reads and writes WatchlistDataSystemResponse as a JSON object with one optional key,
 * message_error_code, through Moshi's String adapter. Nothing here is required: a missing key, an
 * explicit null or an empty object all give messageErrorCode = null, and unknown keys are skipped.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WatchlistDataSystemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WatchlistDataSystemResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message_error_code")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "messageErrorCode")

    override fun fromJson(reader: JsonReader): WatchlistDataSystemResponse {
        var messageErrorCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If the key repeats, the last value wins, and a JSON null replaces an earlier
                // string with null.
                0 -> messageErrorCode = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return WatchlistDataSystemResponse(messageErrorCode = messageErrorCode)
    }

    override fun toJson(writer: JsonWriter, value: WatchlistDataSystemResponse?) {
        // A null response object is refused even though its field may be null; nullSafe() covers
        // that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message_error_code")
        stringAdapter.toJson(writer, value.messageErrorCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("WatchlistDataSystemResponse").append(')')
    }
}
