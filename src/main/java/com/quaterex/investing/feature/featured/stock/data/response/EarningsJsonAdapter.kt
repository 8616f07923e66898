/*
 * Reads and writes Earnings as a JSON object with five required snake_case keys. Delegate adapters
 * for String, Long, Double and Int come from the Moshi instance at construction and are reused on
 * every call. fromJson collects values into nullable locals in whatever order the keys arrive,
 * then checks that each one was seen before building Earnings. toJson writes the five keys in
 * declaration order.
 */
package com.quaterex.investing.feature.featured.stock.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EarningsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Earnings>() {
  /**
   * Indices 0 to 4 follow this order and must stay in step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("upcoming_date",
      "revenue_forecast", "eps_forecast", "eps_revision_upward",
      "eps_revision_downward")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "upcomingDate")

  /**
   * revenue_forecast goes through a Long delegate, so figures larger than an Int can hold are
   * accepted.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "revenueForecast")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "epsForecast")

  /**
   * Shared by the upward and downward revision counts.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "epsRevisionUpward")

  /**
   * The capacity 30 equals the length of the result: 21 characters for the prefix, 8 for Earnings
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Earnings").append(')')
  }

  override fun fromJson(reader: JsonReader): Earnings {
    // Null here means the key has not been read yet, which is how the final checks detect absent
    // keys.
    var upcomingDate: String? = null
    var revenueForecast: Long? = null
    var epsForecast: Double? = null
    var epsRevisionUpward: Int? = null
    var epsRevisionDownward: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their full values, so the reader lands on the
          // next name.
          reader.skipName()
          reader.skipValue()
        }
        // upcoming_date is kept as a raw string, and no date parsing happens here; a JSON null
        // fails immediately.
        0 -> upcomingDate = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("upcomingDate", "upcoming_date", reader)
        1 -> revenueForecast = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("revenueForecast", "revenue_forecast", reader)
        2 -> epsForecast = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("epsForecast", "eps_forecast", reader)
        3 -> epsRevisionUpward = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("epsRevisionUpward", "eps_revision_upward", reader)
        4 -> epsRevisionDownward = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("epsRevisionDownward", "eps_revision_downward", reader)
      }
    }
    reader.endObject()
    // Example: a body with only upcoming_date and revenue_forecast passes the loop but fails here
    // on eps_forecast, the first missing key.
    return Earnings(
        upcomingDate = upcomingDate ?: throw Util.missingProperty("upcomingDate", "upcoming_date", reader),
        revenueForecast = revenueForecast ?: throw
            Util.missingProperty("revenueForecast", "revenue_forecast", reader),
        epsForecast = epsForecast ?: throw Util.missingProperty("epsForecast", "eps_forecast", reader),
        epsRevisionUpward = epsRevisionUpward ?: throw
            Util.missingProperty("epsRevisionUpward", "eps_revision_upward", reader),
        epsRevisionDownward = epsRevisionDownward ?: throw
            Util.missingProperty("epsRevisionDownward", "eps_revision_downward", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Earnings?) {
    // A null value is rejected rather than written as a JSON null, so nullable use needs the
    // adapter wrapped with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("upcoming_date")
    stringAdapter.toJson(writer, value.upcomingDate)
    writer.name("revenue_forecast")
    longAdapter.toJson(writer, value.revenueForecast)
    writer.name("eps_forecast")
    doubleAdapter.toJson(writer, value.epsForecast)
    writer.name("eps_revision_upward")
    intAdapter.toJson(writer, value.epsRevisionUpward)
    writer.name("eps_revision_downward")
    intAdapter.toJson(writer, value.epsRevisionDownward)
    writer.endObject()
  }
}
