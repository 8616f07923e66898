/*
 * Streams the top-level response object through Moshi. fromJson reads only the metrics key, hands
 * the array to a list adapter that decodes each element as MetricEntryResponse, and skips any
 * other keys. toJson writes the single metrics key. The list adapter is looked up once at
 * construction, so each later read reuses it.
 */
package com.quaterex.investing.feature.price.momentum.screen.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PriceMomentumMetricsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PriceMomentumMetricsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("metrics")

  /**
   * The parameterized List<MetricEntryResponse> type makes Moshi build a collection adapter that
   * applies the entry adapter to each array element.
   */
  private val metricsAdapter: JsonAdapter<List<PriceMomentumMetricsResponse.MetricEntryResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PriceMomentumMetricsResponse.MetricEntryResponse::class.java), emptySet(), "metrics")

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PriceMomentumMetricsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PriceMomentumMetricsResponse {
    var metrics: List<PriceMomentumMetricsResponse.MetricEntryResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> metrics = metricsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metrics", "metrics",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent metrics key throws missingProperty, while an empty array yields an empty list.
    return PriceMomentumMetricsResponse(
      metrics = metrics ?: throw Util.missingProperty("metrics", "metrics", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PriceMomentumMetricsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("metrics")
    metricsAdapter.toJson(writer, value_.metrics)
    writer.endObject()
  }
}
