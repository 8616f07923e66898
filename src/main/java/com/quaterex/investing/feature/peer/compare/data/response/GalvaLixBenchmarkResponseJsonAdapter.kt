/*
 * Converts GalvaLixBenchmarkResponse to and from a JSON object with the keys asset, benchmarks, x,
 * y and r. fromJson reads the members one by one into nullable locals and hands each value to an
 * adapter obtained once from Moshi at construction. It builds the data class only after the object
 * closes, so keys may arrive in any order. toJson writes the five keys in a fixed order through
 * the same adapters.
 */
package com.quaterex.investing.feature.peer.compare.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class GalvaLixBenchmarkResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GalvaLixBenchmarkResponse>() {
  /**
   * The position of each name here is the number selectName returns in fromJson, so reordering
   * these strings means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("asset", "benchmarks", "x", "y",
      "r")

  private val assetAdapter: JsonAdapter<GalvaLixAssetResponse> =
      moshi.adapter(GalvaLixAssetResponse::class.java, emptySet(), "asset")

  private val benchmarksAdapter: JsonAdapter<List<GalvaLixAssetResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GalvaLixAssetResponse::class.java),
      emptySet(), "benchmarks")

  /**
   * One adapter serves x, y and r because all three have the same type.
   */
  private val metricMetaAdapter: JsonAdapter<GalvaLixMetricMetaResponse> =
      moshi.adapter(GalvaLixMetricMetaResponse::class.java, emptySet(), "x")

  public override fun fromJson(reader: JsonReader): GalvaLixBenchmarkResponse {
    var asset: GalvaLixAssetResponse? = null
    var benchmarks: List<GalvaLixAssetResponse>? = null
    var x: GalvaLixMetricMetaResponse? = null
    var y: GalvaLixMetricMetaResponse? = null
    var r: GalvaLixMetricMetaResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for any known key throws at once rather than leaving the local unset. A
      // repeated key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> asset = assetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("asset", "asset",
            reader)
        1 -> benchmarks = benchmarksAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("benchmarks", "benchmarks", reader)
        2 -> x = metricMetaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("x", "x", reader)
        3 -> y = metricMetaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("y", "y", reader)
        4 -> r = metricMetaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("r", "r", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name moves the reader past the whole unknown member,
          // e.g. "extra":[1,2] is dropped and parsing resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input leaves its local null and throws here, e.g. an object without
    // "r" fails even when the other four members are valid.
    return GalvaLixBenchmarkResponse(
        asset = asset ?: throw Util.missingProperty("asset", "asset", reader),
        benchmarks = benchmarks ?: throw Util.missingProperty("benchmarks", "benchmarks", reader),
        x = x ?: throw Util.missingProperty("x", "x", reader),
        y = y ?: throw Util.missingProperty("y", "y", reader),
        r = r ?: throw Util.missingProperty("r", "r", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GalvaLixBenchmarkResponse?) {
    // Null is refused instead of being written as JSON null; callers that need null output must
    // wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("asset")
    assetAdapter.toJson(writer, value_.asset)
    writer.name("benchmarks")
    benchmarksAdapter.toJson(writer, value_.benchmarks)
    writer.name("x")
    metricMetaAdapter.toJson(writer, value_.x)
    writer.name("y")
    metricMetaAdapter.toJson(writer, value_.y)
    writer.name("r")
    metricMetaAdapter.toJson(writer, value_.r)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GalvaLixBenchmarkResponse").append(')') }
}
