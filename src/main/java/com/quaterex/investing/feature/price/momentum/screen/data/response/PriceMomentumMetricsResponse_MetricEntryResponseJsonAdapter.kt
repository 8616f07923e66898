/*
 * Handles the wrapper object around one metric. fromJson reads the metric key by delegating to the
 * MetricDetailsResponse adapter, skips any other keys, and throws if metric is null or absent.
 * toJson writes the wrapper object and nests the detail object inside it under the same key.
 */
package com.quaterex.investing.feature.price.momentum.screen.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PriceMomentumMetricsResponse_MetricEntryResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PriceMomentumMetricsResponse.MetricEntryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("metric")

  /**
   * The detail adapter is looked up by class once at construction, so every nested read reuses the
   * same instance.
   */
  private val metricAdapter: JsonAdapter<PriceMomentumMetricsResponse.MetricDetailsResponse> =
      moshi.adapter(PriceMomentumMetricsResponse.MetricDetailsResponse::class.java, emptySet(),
      "metric")

  public override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("PriceMomentumMetricsResponse.MetricEntryResponse").append(')') }

  public override fun fromJson(reader: JsonReader):
      PriceMomentumMetricsResponse.MetricEntryResponse {
    var metric: PriceMomentumMetricsResponse.MetricDetailsResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The nested adapter consumes the entire inner object, leaving the reader positioned at
        // the next key of this wrapper.
        0 -> metric = metricAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metric", "metric",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A wrapper without a metric key fails here with missingProperty after the object has been
    // fully consumed.
    return PriceMomentumMetricsResponse.MetricEntryResponse(
      metric = metric ?: throw Util.missingProperty("metric", "metric", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: PriceMomentumMetricsResponse.MetricEntryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("metric")
    metricAdapter.toJson(writer, value_.metric)
    writer.endObject()
  }
}
