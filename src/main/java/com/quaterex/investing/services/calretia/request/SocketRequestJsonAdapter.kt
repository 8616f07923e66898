/*
 * Converts SocketRequest to and from JSON with Moshi's streaming API. fromJson reads the four keys
 * and records in a bit mask which of the optional data and udid keys appeared. It then picks a
 * constructor: the ordinary one when both keys appeared, and otherwise Kotlin's defaults
 * constructor, found by reflection, so that absent fields take their declared defaults. toJson
 * writes all four keys every time.
 */
package com.quaterex.investing.services.calretia.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocketRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SocketRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("_event", "message", "data",
      "udid")

  /**
   * This String adapter serves both required text fields, eventName and message.
   */
  private val eventNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "eventName")

  private val dataAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "data")

  @Volatile
  private var constructorRef: Constructor<SocketRequest>? = null

  override fun fromJson(reader: JsonReader): SocketRequest {
    var eventName: String? = null
    var message: String? = null
    var data: String? = null
    var udid: String? = null
    // The value -1 sets every bit. Bit value 4 stands for data and 8 for udid, and a cleared bit
    // means that key was read, even when its value was JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> eventName = eventNameAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("eventName", "_event", reader)
        1 -> message = eventNameAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("message", "message", reader)
        2 -> {
          data = dataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          udid = dataAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF3 is -1 with bits 4 and 8 cleared, meaning both optional keys were present. If only
    // "data" came, mask0 is 0xFFFFFFFB, bit 8 stays set, and the defaults constructor fills in
    // udid.
    if (mask0 == 0xFFFFFFF3.toInt()) {
      return SocketRequest(
        eventName = eventName ?: throw Util.missingProperty("eventName", "_event", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader),
        data = data,
        udid = udid
      )
    } else {
      @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef
          ?: SocketRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter. The required fields are still checked with
      // missingProperty before the call.
      return localConstructor.newInstance(eventName ?: throw Util.missingProperty("eventName",
          "_event", reader), message ?: throw Util.missingProperty("message", "message",
          reader), data, udid, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: SocketRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_event")
    eventNameAdapter.toJson(writer, value_.eventName)
    writer.name("message")
    eventNameAdapter.toJson(writer, value_.message)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("udid")
    dataAdapter.toJson(writer, value_.udid)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SocketRequest")
      append(')') }
}
