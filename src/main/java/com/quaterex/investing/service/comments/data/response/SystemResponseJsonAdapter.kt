/*
 * Converts SystemResponse to and from a JSON object with three string fields. fromJson collects
 * each field into a nullable local as names arrive in any order. It builds the object only once
 * the whole JSON object has been consumed. toJson writes message_descr, message_error_code and
 * status in that fixed order.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SystemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SystemResponse>() {
  /**
   * Index order here drives the when branches below: 0 is message_descr, 1 is message_error_code
   * and 2 is status. Reordering these names requires renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message_descr",
      "message_error_code", "status")

  /**
   * One String adapter serves all three fields, because they share the same type and carry no
   * qualifier annotations.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "messageDescription")

  /**
   * 36 = 21 + 14 for SystemResponse + 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SystemResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): SystemResponse {
    var messageDescription: String? = null
    var messageErrorCode: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated name overwrites the value read earlier, so the last occurrence wins. A JSON
      // null for any of the three fields throws at once rather than at the end.
      when (reader.selectName(options)) {
        0 -> {
          messageDescription = stringAdapter.fromJson(reader)
          if (messageDescription == null) {
            throw Util.unexpectedNull("messageDescription", "message_descr", reader)
          }
        }
        1 -> {
          messageErrorCode = stringAdapter.fromJson(reader)
          if (messageErrorCode == null) {
            throw Util.unexpectedNull("messageErrorCode", "message_error_code", reader)
          }
        }
        2 -> {
          status = stringAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields are checked in constructor order, so when several are missing the error names
    // message_descr first. For example, an object holding only status fails on message_descr.
    return SystemResponse(
        messageDescription = messageDescription ?: throw
            Util.missingProperty("messageDescription", "message_descr", reader),
        messageErrorCode = messageErrorCode ?: throw
            Util.missingProperty("messageErrorCode", "message_error_code", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SystemResponse?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("message_descr")
    stringAdapter.toJson(writer, value_.messageDescription)
    writer.name("message_error_code")
    stringAdapter.toJson(writer, value_.messageErrorCode)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
