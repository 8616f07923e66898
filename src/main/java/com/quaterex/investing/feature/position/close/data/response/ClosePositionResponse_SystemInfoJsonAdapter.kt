/*
 * Converts the system object of five string fields to and from SystemInfo. All five fields share
 * one String adapter from Moshi. fromJson fills five nullable locals as keys appear and builds the
 * object only once every one is known. toJson emits the fields in the same order as the options
 * list.
 */
package com.quaterex.investing.feature.position.close.data.response

import com.quaterex.investing.feature.position.close.data.response.ClosePositionResponse.SystemInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClosePositionResponse_SystemInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SystemInfo>() {
  /**
   * Position in this list is the selectName index used below: message_action 0, link 1, status 2,
   * message_error_code 3, imp 4. Reordering it without changing the when branches would route
   * values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message_action", "link", "status",
      "message_error_code", "imp")

  /**
   * This single adapter reads all five fields, even though only messageAction is passed as its
   * label.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "messageAction")

  override fun fromJson(reader: JsonReader): SystemInfo {
    var messageAction: String? = null
    var link: String? = null
    var status: String? = null
    var messageErrorCode: String? = null
    var imp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each field must hold a JSON string or be absent. A null value throws at once, naming both
      // the Kotlin property and the JSON key. Unknown keys are skipped whole, including nested
      // values.
      when (reader.selectName(options)) {
        0 -> messageAction = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("messageAction", "message_action", reader)
        1 -> link = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("link", "link", reader)
        2 -> status = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("status", "status", reader)
        3 -> messageErrorCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("messageErrorCode", "message_error_code", reader)
        4 -> imp = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("imp", "imp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in parameter order, so when several keys are missing the exception names
    // message_action first, then link, and so on.
    return SystemInfo(
        messageAction = messageAction ?: throw Util.missingProperty("messageAction",
            "message_action", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        messageErrorCode = messageErrorCode ?: throw Util.missingProperty("messageErrorCode",
            "message_error_code", reader),
        imp = imp ?: throw Util.missingProperty("imp", "imp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SystemInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message_action")
    stringAdapter.toJson(writer, value.messageAction)
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("message_error_code")
    stringAdapter.toJson(writer, value.messageErrorCode)
    writer.name("imp")
    stringAdapter.toJson(writer, value.imp)
    writer.endObject()
  }

  /**
   * 54 is only the initial StringBuilder capacity, and the builder grows if the text needs more.
   */
  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ClosePositionResponse.SystemInfo").append(')') }
}
