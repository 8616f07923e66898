/*
 * Converts DeleteWatchlistResponse.System to and from JSON, mapping "status" to a required string
 * and "message_error_code" to a nullable one. fromJson walks the object's keys once, stores each
 * matched value in a local slot, then builds System after endObject. A missing or null status
 * throws, while an absent or null error code stays null. toJson always writes both keys and passes
 * a null error code on to its adapter.
 */
package com.quaterex.investing.features.watchlist.user.data.response

import com.quaterex.investing.features.watchlist.user.data.response.DeleteWatchlistResponse.System
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DeleteWatchlistResponse_SystemJsonAdapter(moshi: Moshi) : JsonAdapter<System>() {
    /**
     * Indices 0 and 1 here are the branches of the when below, so the order must match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "message_error_code")

    private val statusAdapter: JsonAdapter<String>

    private val messageErrorCodeAdapter: JsonAdapter<String?>

    init {
        val statusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")
        this.statusAdapter = statusAdapter
        // Same String class as statusAdapter but typed nullable, so its null result is kept
        // instead of rejected.
        val messageErrorCodeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
                "messageErrorCode")
        this.messageErrorCodeAdapter = messageErrorCodeAdapter
    }

    public override fun fromJson(reader: JsonReader): System {
        var status: String? = null
        var messageErrorCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val status_: String = statusAdapter.fromJson(reader) ?: throw unexpectedNull("status",
                            "status", reader)
                    status = status_
                }
                1 -> {
                    // No null check: a JSON null and a repeated key both just overwrite the slot,
                    // so {"status":"ok"} yields messageErrorCode = null.
                    messageErrorCode = messageErrorCodeAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Status is checked only here, after all keys are read, so it may appear after
        // message_error_code.
        val result = System(
        status = status ?: throw missingProperty("status", "status", reader),
                messageErrorCode = messageErrorCode
        )
        return result
    }

    public override fun toJson(writer: JsonWriter, value: System?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.name("message_error_code")
        messageErrorCodeAdapter.toJson(writer, value.messageErrorCode)
        writer.endObject()
    }

    /**
     * 52 = 21 prefix characters + 30 for "DeleteWatchlistResponse.System" + 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("DeleteWatchlistResponse.System")
        append(')')
    }
}
