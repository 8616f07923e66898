/*
 * Converts GetWatchlistSystemResponse to and from a JSON object with the keys message_error_code
 * and status, both of which are optional strings. A single String adapter serves both keys because
 * they share a type. Unknown keys are skipped, and absent keys stay null.
 */
package com.quaterex.investing.feature.widget.watchlist.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetWatchlistSystemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetWatchlistSystemResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message_error_code",
      "status")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "messageErrorCode")

  override fun fromJson(reader: JsonReader): GetWatchlistSystemResponse {
    var messageErrorCode: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> messageErrorCode = stringAdapter.fromJson(reader)
        // A repeated key overwrites the earlier value, so the last one read is kept.
        1 -> status = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetWatchlistSystemResponse(
        messageErrorCode = messageErrorCode,
        status = status
    )
  }

  override fun toJson(writer: JsonWriter, value: GetWatchlistSystemResponse?) {
    // A null response object is rejected outright, while its null fields are handed to the string
    // adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message_error_code")
    stringAdapter.toJson(writer, value.messageErrorCode)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  /**
   * 48 = 21 prefix characters + a 26-character class name + 1.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GetWatchlistSystemResponse").append(')')
    }
}
