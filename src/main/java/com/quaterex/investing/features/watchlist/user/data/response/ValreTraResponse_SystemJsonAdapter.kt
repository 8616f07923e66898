/*
 * Maps JSON objects to ValreTraResponse.System and back, with two optional strings: status, and
 * message_error_code, which holds the messageErrorCode property. Both keys share one nullable
 * String adapter, so the same delegate is called twice per object in each direction. Unknown keys
 * are skipped and nothing is required, so reading never fails for a missing field.
 */
package com.quaterex.investing.features.watchlist.user.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValreTraResponse_SystemJsonAdapter(moshi: Moshi) :
  JsonAdapter<ValreTraResponse.System>() {
  /**
   * Index 0 feeds status and index 1 feeds messageErrorCode in the fromJson branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message_error_code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  override fun fromJson(reader: JsonReader): ValreTraResponse.System {
    var status: String? = null
    var messageErrorCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = nullableStringAdapter.fromJson(reader)
        1 -> messageErrorCode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Neither field is required: an empty object {} yields System(status = null, messageErrorCode
    // = null) without throwing.
    return ValreTraResponse.System(
        status = status,
        messageErrorCode = messageErrorCode
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValreTraResponse.System?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("message_error_code")
    nullableStringAdapter.toJson(writer, value_.messageErrorCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ValreTraResponse.System").append(')') }
}
