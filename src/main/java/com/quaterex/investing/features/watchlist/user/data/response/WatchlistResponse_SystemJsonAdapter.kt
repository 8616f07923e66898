/*
 * Converts the system status block of a watchlist response between JSON and
 * WatchlistResponse.System, mapping status and message_error_code to two nullable strings. Missing
 * keys stay null, unknown keys are skipped, and toJson writes both keys in a fixed order.
 */
package com.quaterex.investing.features.watchlist.user.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WatchlistResponse_SystemJsonAdapter(moshi: Moshi) : JsonAdapter<WatchlistResponse.System>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status",
            "message_error_code")

    /**
     * One String adapter serves both keys, since both properties are nullable strings; it reads
     * and writes status and message_error_code alike.
     */
    private val statusAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "status")

    override fun fromJson(reader: JsonReader): WatchlistResponse.System {
        var status: String? = null
        var messageErrorCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = statusAdapter.fromJson(reader)
                }
                1 -> {
                    messageErrorCode = statusAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name is skipped before the value because selectName returning -1 leaves
                    // it unread.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"status":"ok"} this returns status "ok" and messageErrorCode null.
        return WatchlistResponse.System(
                status = status,
                messageErrorCode = messageErrorCode
        )
    }

    override fun toJson(writer: JsonWriter, value_: WatchlistResponse.System?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("message_error_code")
        statusAdapter.toJson(writer, value_.messageErrorCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WatchlistResponse.System)"
}
