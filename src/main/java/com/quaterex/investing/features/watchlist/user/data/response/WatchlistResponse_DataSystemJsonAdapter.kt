/*
 * Maps the per-entry system object, which holds only an optional message_error_code string, to
 * WatchlistResponse.DataSystem and back. fromJson keeps the last value seen for that key, ignores
 * any other key, and never throws for a missing or null code. toJson always emits the key name and
 * leaves null handling to the writer.
 */
package com.quaterex.investing.features.watchlist.user.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WatchlistResponse_DataSystemJsonAdapter(moshi: Moshi) : JsonAdapter<WatchlistResponse.DataSystem>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("message_error_code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, 
      emptySet(), "messageErrorCode")

  override fun fromJson(reader: JsonReader): WatchlistResponse.DataSystem {
    var messageErrorCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> messageErrorCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object such as {"status":"ok"} gives DataSystem(messageErrorCode = null), since status is
    // not among the options here.
    return WatchlistResponse.DataSystem(
        messageErrorCode = messageErrorCode
    )
  }

  override fun toJson(writer: JsonWriter, value_: WatchlistResponse.DataSystem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message_error_code")
    nullableStringAdapter.toJson(writer, value_.messageErrorCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("WatchlistResponse.DataSystem").append(')') }
}
