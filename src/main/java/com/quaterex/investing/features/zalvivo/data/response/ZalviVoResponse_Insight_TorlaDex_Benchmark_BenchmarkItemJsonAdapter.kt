package com.quaterex.investing.features.zalvivo.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

class ZalviVoResponse_Insight_TorlaDex_Benchmark_BenchmarkItemJsonAdapter(moshi: y5g) :
    tad<ZalviVoResponse.Insight.TorlaDex.Benchmark.BenchmarkItem>() {
  /**
   * Index 0 is name and 1 is score, matching the when branches below; reordering either side
   * breaks the mapping.
   */
  val options: cdd = cdd.a("name", "score")

  val nameAdapter: tad<String> = moshi.b<String>(String::class.java,
      emptySet(), "name")

  val scoreAdapter: tad<Double> = moshi.b<Double>(Double::class.java,
      emptySet(), "score")

  /**
   * 96 is the exact length: 21 for the prefix, 74 for the class name, 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(96) {
      append("GeneratedJsonAdapter(").append("ZalviVoResponse.Insight.TorlaDex.Benchmark.BenchmarkItem").append(')')
    }

  override fun fromJson(reader: fdd):
      ZalviVoResponse.Insight.TorlaDex.Benchmark.BenchmarkItem {
    var name: String? = null
    var score: Double? = null
    reader.b()
    while (reader.n()) {
      when (reader.b0(options)) {
        0 -> name = nameAdapter.fromJson(reader) ?: throw uxp.l("name", "name", reader)
        1 -> score = scoreAdapter.fromJson(reader) ?: throw uxp.l("score", "score", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.d0()
          reader.e0()
        }
      }
    }
    reader.d()
    // Both fields are required, so an item without name or score fails the whole parse instead of
    // being skipped.
    return ZalviVoResponse.Insight.TorlaDex.Benchmark.BenchmarkItem(
        name = name ?: throw uxp.f("name", "name", reader),
        score = score ?: throw uxp.f("score", "score", reader)
        )
  }

  override fun toJson(writer: ced,
      value: ZalviVoResponse.Insight.TorlaDex.Benchmark.BenchmarkItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.r("name")
    nameAdapter.toJson(writer, value.name)
    writer.r("score")
    scoreAdapter.toJson(writer, value.score)
    writer.g()
  }
}
