/*
 * Converts AlertsFeedRequest to and from JSON. fromJson reads the four keys into locals and keeps
 * a bit mask of which of the three defaulted fields were absent. If all three were present, it
 * calls the primary constructor directly. Otherwise it passes the mask to a reflected constructor
 * that fills in the defaults. toJson writes all four keys in a fixed order.
 */
package com.quaterex.investing.feature.alerts.feed.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DuplicatedCode")
class AlertsFeedRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AlertsFeedRequest>() {
  /**
   * Indices 0 to 3 here line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "lastTimestemp",
      "clearFeedCounter", "types")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "action")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "types")

  @Volatile
  private var constructorRef: Constructor<AlertsFeedRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(AlertsFeedRequest)"

  override fun fromJson(reader: JsonReader): AlertsFeedRequest {
    var action: String? = null
    var lastTimestamp: String? = null
    var clearFeedCounter: String? = null
    var types: List<String>? = null
    // All bits start set. Bits 0, 1 and 2 stand for action, lastTimestamp and clearFeedCounter,
    // and each is cleared when its key is read. A bit still set tells the reflected constructor to
    // use that property's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
              reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          lastTimestamp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastTimestamp",
              "lastTimestemp", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          clearFeedCounter = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clearFeedCounter",
              "clearFeedCounter", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          // types has no default, so it has no mask bit, and a null value fails immediately.
          types = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("types_",
              "types", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All defaulted properties were present in the JSON.
    if (mask0 == 0xfffffff8.toInt()) {
      return AlertsFeedRequest(
          action = action as String,
          lastTimestamp = lastTimestamp as String,
          clearFeedCounter = clearFeedCounter as String,
          types = types ?: throw Util.missingProperty("types_", "types", reader)
      )
    } else {
      // The parameter list is the four property types followed by the Int mask and the marker
      // type, and it must match the class's declared constructor.
      val localConstructor: Constructor<AlertsFeedRequest> = this.constructorRef ?:
          AlertsFeedRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Absent defaulted fields are passed as null with their bit set, so the constructor
      // substitutes the default; the final null fills the marker parameter.
      return localConstructor.newInstance(action, lastTimestamp, clearFeedCounter,
          types ?: throw Util.missingProperty("types_", "types", reader), mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: AlertsFeedRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    stringAdapter.toJson(writer, value.action)
    // Written under the same key spelling that fromJson reads, so a written request reads back
    // unchanged.
    writer.name("lastTimestemp")
    stringAdapter.toJson(writer, value.lastTimestamp)
    writer.name("clearFeedCounter")
    stringAdapter.toJson(writer, value.clearFeedCounter)
    writer.name("types")
    listOfStringAdapter.toJson(writer, value.types)
    writer.endObject()
  }
}
