/*
 * Reads and writes InstrumentMetricsResponse as JSON with Moshi: reading walks the object once,
 * passes key_metrics to the Metrics adapter obtained from moshi and skips all other keys, and
 * writing emits only that key. A missing or null key_metrics throws instead of yielding a
 * response.
 */
package com.quaterex.investing.feature.position.add.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * [JsonAdapter] for [InstrumentMetricsResponse].
 */
public class InstrumentMetricsResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<InstrumentMetricsResponse>() {

  /**
   * selectName returns 0 for key_metrics and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key_metrics")

  private val metricsAdapter: JsonAdapter<InstrumentMetricsResponse.Metrics> =
      moshi.adapter<InstrumentMetricsResponse.Metrics>(InstrumentMetricsResponse.Metrics::class.java,
      emptySet(), "metrics")

  public override fun fromJson(reader: JsonReader): InstrumentMetricsResponse {
    // If key_metrics repeats, the last value read wins.
    var metricsFound: Boolean = false
    var metricsValue: InstrumentMetricsResponse.Metrics? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          metricsValue = metricsAdapter.fromJson(reader)
          if (metricsValue == null) {
            // A JSON null is rejected here, so metricsValue is non-null whenever metricsFound is
            // true, which keeps the !! below from failing.
            throw unexpectedNull("metrics", "key_metrics", reader)
          }
          metricsFound = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // For {"key_metrics":{...},"extra":[1]} the extra pair is skipped whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    if (metricsFound) {
      return InstrumentMetricsResponse(
        metrics = metricsValue!!
      )
    } else {
      throw missingProperty("metrics", "key_metrics", reader)
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: InstrumentMetricsResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key_metrics")
    metricsAdapter.toJson(writer, `value`.metrics)
    writer.endObject()
  }

  /**
   * 47 is the length of the built text, 21 + 25 + 1 characters.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("InstrumentMetricsResponse").append(')') }
}
