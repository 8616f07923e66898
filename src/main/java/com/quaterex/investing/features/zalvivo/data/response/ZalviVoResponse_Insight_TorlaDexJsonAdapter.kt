/*
 * Converts the TorlaDex model to and from a JSON object holding a numeric `score`, a nested
 * `benchmark` object and a `label`. Each field is read through an adapter that Moshi resolves for
 * its type. All three must be present and non-null. Unknown keys are skipped.
 */
package com.quaterex.investing.features.zalvivo.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi
import app.zenritra.TorlaDexLabel as Label

class ZalviVoResponse_Insight_TorlaDexJsonAdapter(moshi: Moshi) : JsonAdapter<ZalviVoResponse.Insight.TorlaDex>() {
  /**
   * Index 0 is score, 1 is benchmark and 2 is label, matching the branches of the `when` in
   * `fromJson`.
   */
  val options: JsonReader.Options = JsonReader.Options.of("score", "benchmark", "label")

  /**
   * A Double adapter accepts any JSON number, so an integer such as `5` is read as `5.0`.
   */
  val scoreAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "score")

  /**
   * Moshi looks up the adapter for the nested Benchmark type, and the whole nested object is
   * handed to it.
   */
  val benchmarkAdapter: JsonAdapter<ZalviVoResponse.Insight.TorlaDex.Benchmark> = moshi.adapter<ZalviVoResponse.Insight.TorlaDex.Benchmark>(ZalviVoResponse.Insight.TorlaDex.Benchmark::class.java,
      emptySet(), "benchmark")

  val labelAdapter: JsonAdapter<Label> = moshi.adapter<Label>(Label::class.java, emptySet(),
      "label")

  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("ZalviVoResponse.Insight.TorlaDex").append(')')
    }

  override fun fromJson(reader: JsonReader): ZalviVoResponse.Insight.TorlaDex {
    var score: Double? = null
    var benchmark: ZalviVoResponse.Insight.TorlaDex.Benchmark? = null
    var label: Label? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears more than once keeps its last value. Null for a known key throws
      // immediately instead of being treated as missing.
      when (reader.selectName(options)) {
        0 -> score = scoreAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score", reader)
        1 -> benchmark = benchmarkAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("benchmark", "benchmark", reader)
        2 -> label = labelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported only after the object is closed, each naming the absent property.
    return ZalviVoResponse.Insight.TorlaDex(
        score = score ?: throw Util.missingProperty("score", "score", reader),
        benchmark = benchmark ?: throw Util.missingProperty("benchmark", "benchmark", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: ZalviVoResponse.Insight.TorlaDex?) {
    // Writing null throws. Use `nullSafe()` when nulls must be written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("score")
    scoreAdapter.toJson(writer, value.score)
    writer.name("benchmark")
    benchmarkAdapter.toJson(writer, value.benchmark)
    writer.name("label")
    labelAdapter.toJson(writer, value.label)
    writer.endObject()
  }
}
