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
   * Position in this list is the branch number in fromJson (now is 0, range_to is 4), so reorder
   * both together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("now", "yesterday", "last_week",
      "range_from", "range_to")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "now")

  override fun fromJson(reader: JsonReader): Hike {
    reader.b()
    var now: String? = null
    var yesterday: String? = null
    var lastWeek: String? = null
    var rangeFrom: String? = null
    var rangeTo: String? = null
    // A key seen twice is overwritten, so the last value wins. An explicit null throws inside the
    // loop. A key never seen leaves its local null and throws when Hike is built, since all five
    // fields are required.
    while (reader.n()) {
      when (reader.b0(options)) {
        -1 -> {
          reader.d0()
          reader.e0()
        }
        0 -> now = stringAdapter.fromJson(reader) ?: throw Util.l("now", "now", reader)
        1 -> yesterday = stringAdapter.fromJson(reader) ?: throw Util.l("yesterday", "yesterday",
            reader)
        2 -> lastWeek = stringAdapter.fromJson(reader) ?: throw Util.l("lastWeek", "last_week",
            reader)
        3 -> rangeFrom = stringAdapter.fromJson(reader) ?: throw Util.l("rangeFrom", "range_from",
            reader)
        4 -> rangeTo = stringAdapter.fromJson(reader) ?: throw Util.l("rangeTo", "range_to", reader)
      }
    }
    reader.d()
    return Hike(
        now = now ?: throw Util.f("now", "now", reader),
        yesterday = yesterday ?: throw Util.f("yesterday", "yesterday", reader),
        lastWeek = lastWeek ?: throw Util.f("lastWeek", "last_week", reader),
        rangeFrom = rangeFrom ?: throw Util.f("rangeFrom", "range_from", reader),
        rangeTo = rangeTo ?: throw Util.f("rangeTo", "range_to", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Hike?) {
    // A null Hike writes nothing and returns; the message points callers to .nullSafe() for
    // nullable fields.
    if (value == null) {
      Assertions.s("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }
    // Keys are written with the same spelling that fromJson accepts.
    writer.b()
    writer.r("now")
    stringAdapter.toJson(writer, value.now)
    writer.r("yesterday")
    stringAdapter.toJson(writer, value.yesterday)
    writer.r("last_week")
    stringAdapter.toJson(writer, value.lastWeek)
    writer.r("range_from")
    stringAdapter.toJson(writer, value.rangeFrom)
    writer.r("range_to")
    stringAdapter.toJson(writer, value.rangeTo)
    writer.g()
  }

  override fun toString(): String = Helpers.g(49, "GeneratedJsonAdapter(FedRateMonitorResponse.Hike)"
      )
}
