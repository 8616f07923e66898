/*
 * Converts EconomicSocketEvent to and from JSON with Moshi's streaming reader and writer. fromJson
 * walks the object once and matches keys against the options table by index. It sends the id
 * through a Long adapter and the six text fields through one shared String adapter, and it builds
 * the event only after endObject. toJson writes the same seven keys in a fixed order, so a decoded
 * event is re-encoded under the same key names.
 */
package com.quaterex.investing.services.calretia.data.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EconomicSocketEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EconomicSocketEvent>() {
  /**
   * The position of each key here is the index that selectName returns, so the when branches in
   * fromJson depend on this order. Reordering one without the other would fill the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("event_ID",
      "actual_color", "rev_from_col", "previous", "forecast", "actual", "rev_from")

  private val calendarEventIdAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "calendarEventId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "actualColor")

  /**
   * Every local starts as null, so after the loop a value that is still null means its key never
   * appeared. A key that appears twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): EconomicSocketEvent {
    var calendarEventId: Long? = null
    var revisedColor: String? = null
    var actualColor: String? = null
    var previous: String? = null
    var forecast: String? = null
    var actual: String? = null
    var revised: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails at once with unexpectedNull, which is
        // reported apart from the key being absent.
        0 -> calendarEventId = calendarEventIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("calendarEventId", "event_ID", reader)
        1 -> actualColor = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("actualColor", "actual_color", reader)
        2 -> revisedColor = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("revisedColor", "rev_from_col", reader)
        3 -> previous = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("previous", "previous", reader)
        4 -> forecast = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("forecast", "forecast", reader)
        5 -> actual = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("actual_", "actual", reader)
        6 -> revised = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("revised",
            "rev_from", reader)
        -1 -> {
          // Unknown keys give -1, and both the name and its value are skipped, so extra payload
          // fields do not stop decoding.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported only here, after the whole object is consumed. The first absent
    // field in argument order raises missingProperty.
    return EconomicSocketEvent(
        calendarEventId = calendarEventId ?: throw Util.missingProperty("calendarEventId", "event_ID", reader),
        actualColor = actualColor ?: throw Util.missingProperty("actualColor", "actual_color", reader),
        revisedColor = revisedColor ?: throw Util.missingProperty("revisedColor", "rev_from_col", reader),
        previous = previous ?: throw Util.missingProperty("previous", "previous", reader),
        forecast = forecast ?: throw Util.missingProperty("forecast", "forecast", reader),
        actual = actual ?: throw Util.missingProperty("actual_", "actual", reader),
        revised = revised ?: throw Util.missingProperty("revised", "rev_from", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EconomicSocketEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("event_ID")
    calendarEventIdAdapter.toJson(writer, value_.calendarEventId)
    writer.name("actual_color")
    stringAdapter.toJson(writer, value_.actualColor)
    writer.name("rev_from_col")
    stringAdapter.toJson(writer, value_.revisedColor)
    writer.name("previous")
    stringAdapter.toJson(writer, value_.previous)
    writer.name("forecast")
    stringAdapter.toJson(writer, value_.forecast)
    writer.name("actual")
    stringAdapter.toJson(writer, value_.actual)
    writer.name("rev_from")
    stringAdapter.toJson(writer, value_.revised)
    writer.endObject()
  }

  /**
   * The capacity of 41 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 19 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("EconomicSocketEvent")
      append(')') }
}
