/*
 * Converts between a JSON object and a Hike value using Moshi's streaming reader and writer.
 * fromJson walks the object's keys once and matches each one against the options table. Matched
 * values are read through one shared String adapter, and unknown keys are skipped. After the
 * object closes, it builds Hike and fails if any of the five properties was never seen. toJson
 * writes the same five keys in a fixed order.
 */
package com.quaterex.investing.feature.fed.rate.monitor.data.response

import com.quaterex.investing.feature.fed.rate.monitor.data.response.FedRateMonitorResponse.Hike
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.Assertions
import unnamed.Helpers

internal class FedRateMonitorResponse_HikeJsonAdapter(moshi: Moshi) : JsonAdapter<Hike>() {
  /**
   * The position of each name here is the index that selectName returns, 0 to 4, so adding or
   * moving a name means renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("now", "yesterday", "last_week",
      "range_from", "range_to")

  /**
   * One String adapter serves all five properties; the trailing argument is only the property name
   * Moshi uses in error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "now")

  override fun fromJson(reader: JsonReader): Hike {
    reader.beginObject()
    var now: String? = null
    var yesterday: String? = null
    var lastWeek: String? = null
    var rangeFrom: String? = null
    var rangeTo: String? = null
    while (reader.hasNext()) {
      // selectName gives -1 for any key not in options, so extra fields are skipped rather than
      // rejected, and a repeated key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws here at once, while a key that is absent is only detected
        // after the loop.
        0 -> now = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("now", "now", reader)
        1 -> yesterday = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("yesterday", "yesterday",
            reader)
        2 -> lastWeek = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastWeek", "last_week",
            reader)
        3 -> rangeFrom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rangeFrom", "range_from",
            reader)
        4 -> rangeTo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rangeTo", "range_to", reader)
      }
    }
    reader.endObject()
    // Example: an object with only now and yesterday reaches this point with lastWeek still null,
    // so construction throws a missing-property error naming lastWeek and last_week.
    return Hike(
        now = now ?: throw Util.missingProperty("now", "now", reader),
        yesterday = yesterday ?: throw Util.missingProperty("yesterday", "yesterday", reader),
        lastWeek = lastWeek ?: throw Util.missingProperty("lastWeek", "last_week", reader),
        rangeFrom = rangeFrom ?: throw Util.missingProperty("rangeFrom", "range_from", reader),
        rangeTo = rangeTo ?: throw Util.missingProperty("rangeTo", "range_to", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Hike?) {
    if (value == null) {
      Assertions.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    writer.beginObject()
    writer.name("now")
    stringAdapter.toJson(writer, value.now)
    writer.name("yesterday")
    stringAdapter.toJson(writer, value.yesterday)
    writer.name("last_week")
    stringAdapter.toJson(writer, value.lastWeek)
    writer.name("range_from")
    stringAdapter.toJson(writer, value.rangeFrom)
    writer.name("range_to")
    stringAdapter.toJson(writer, value.rangeTo)
    writer.endObject()
  }

  override fun toString(): String = Helpers.sizedString(49, "GeneratedJsonAdapter(FedRateMonitorResponse.Hike)"
      )
}
