/*
 * Converts one benchmark entry to and from a JSON object holding a string `name` and a numeric
 * `score`. Both are required and non-null. Unknown keys are skipped, and if a key repeats, its
 * last value wins.
 */
package com.quaterex.investing.features.zalvivo.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class ZalviVoResponse_Insight_TorlaDex_Benchmark_BenchmarkItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ZalviVoResponse.Insight.TorlaDex.Benchmark.BenchmarkItem>() {
  /**
   * Index 0 is name and 1 is score. Any other key yields -1 and is skipped.
   */
  val options: JsonReader.Options = JsonReader.Options.of("name", "score")

  val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  /**
   * Any JSON number is accepted here. For example, `7` is read as `7.0`.
   */
  val scoreAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "score")

  override fun toString(): String = buildString(96) {
      append("GeneratedJsonAdapter(").append("ZalviVoResponse.Insight.TorlaDex.Benchmark.BenchmarkItem").append(')')
    }

  override fun fromJson(reader: JsonReader):
      ZalviVoResponse.Insight.TorlaDex.Benchmark.BenchmarkItem {
    var name: String? = null
    var score: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // A JSON null throws `unexpectedNull` at once. It is not stored as an absent value.
        1 -> score = scoreAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing `name` or `score` is detected here, after the whole object has been consumed.
    return ZalviVoResponse.Insight.TorlaDex.Benchmark.BenchmarkItem(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        score = score ?: throw Util.missingProperty("score", "score", reader)
        )
  }

  override fun toJson(writer: JsonWriter,
      value: ZalviVoResponse.Insight.TorlaDex.Benchmark.BenchmarkItem?) {
    // Writing null throws. Callers that need nulls wrap this adapter with `nullSafe()`.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("score")
    scoreAdapter.toJson(writer, value.score)
    writer.endObject()
  }
}
