/*
 * Reads and writes InstrumentMetricsResponse.Metrics, the object nested under key_metrics. One
 * pass over the object keeps point_value, read through the Int adapter from moshi, and skips
 * everything else; writing emits point_value alone. For example {"point_value":5,"x":true} yields
 * Metrics(pointValue = 5), and Metrics(5) writes back {"point_value":5}.
 */
package com.quaterex.investing.feature.position.add.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * [JsonAdapter] for [InstrumentMetricsResponse.Metrics].
 */
public class InstrumentMetricsResponse_MetricsJsonAdapter(moshi: Moshi) :
        JsonAdapter<InstrumentMetricsResponse.Metrics>() {

  private val options: JsonReader.Options = JsonReader.Options.of("point_value")

  private val pointValueAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "pointValue")

  public override fun fromJson(reader: JsonReader): InstrumentMetricsResponse.Metrics {
    var pointValueFound: Boolean = false
    var pointValueValue: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pointValueValue = pointValueAdapter.fromJson(reader)
          if (pointValueValue == null) {
            // Fails on a JSON null instead of storing it, so a found value is never null.
            throw unexpectedNull("pointValue", "point_value", reader)
          }
          pointValueFound = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips name and value together so the loop resumes at the next pair, nested objects or
          // arrays included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    if (pointValueFound) {
      return InstrumentMetricsResponse.Metrics(
        pointValue = pointValueValue!!
      )
    } else {
      // Reached for {} or any object lacking point_value, e.g. {"x":1}.
      throw missingProperty("pointValue", "point_value", reader)
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: InstrumentMetricsResponse.Metrics?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("point_value")
    pointValueAdapter.toJson(writer, `value`.pointValue)
    writer.endObject()
  }

  /**
   * 55 equals the length of the built text.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("InstrumentMetricsResponse.Metrics").append(')') }
}
