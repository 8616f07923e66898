package com.quaterex.investing.features.zalvivo.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

/**
 * Maps the JSON object with keys score, benchmark and label; all three are required and none may
 * be null.
 */
class ZalviVoResponse_Insight_TorlaDexJsonAdapter(moshi: y5g) : tad<ZalviVoResponse.Insight.TorlaDex>() {
  /**
   * The order of names here fixes the index each when branch matches: 0 score, 1 benchmark, 2
   * label.
   */
  val options: cdd = cdd.a("score", "benchmark", "label")

  val scoreAdapter: tad<Double> = moshi.b<Double>(Double::class.java,
      emptySet(), "score")

  val benchmarkAdapter: tad<ZalviVoResponse.Insight.TorlaDex.Benchmark> = moshi.b<ZalviVoResponse.Insight.TorlaDex.Benchmark>(ZalviVoResponse.Insight.TorlaDex.Benchmark::class.java,
      emptySet(), "benchmark")

  val labelAdapter: tad<Label> = moshi.b<Label>(Label::class.java, emptySet(),
      "label")

  /**
   * Capacity 72 is the exact length: 21 for the prefix, 50 for the class name, 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("ZalviVoResponse.Insight.TorlaDex").append(')')
    }

  override fun fromJson(reader: fdd): ZalviVoResponse.Insight.TorlaDex {
    var score: Double? = null
    var benchmark: ZalviVoResponse.Insight.TorlaDex.Benchmark? = null
    var label: Label? = null
    reader.b()
    while (reader.n()) {
      when (reader.b0(options)) {
        // An explicit null throws here at once, while an absent key fails only after the loop. A
        // repeated key keeps its last value.
        0 -> score = scoreAdapter.fromJson(reader) ?: throw uxp.l("score", "score", reader)
        1 -> benchmark = benchmarkAdapter.fromJson(reader) ?: throw
            uxp.l("benchmark", "benchmark", reader)
        2 -> label = labelAdapter.fromJson(reader) ?: throw uxp.l("label", "label", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.d0()
          reader.e0()
        }
      }
    }
    reader.d()
    return ZalviVoResponse.Insight.TorlaDex(
        score = score ?: throw uxp.f("score", "score", reader),
        benchmark = benchmark ?: throw uxp.f("benchmark", "benchmark", reader),
        label = label ?: throw uxp.f("label", "label", reader)
        )
  }

  override fun toJson(writer: ced, value: ZalviVoResponse.Insight.TorlaDex?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.r("score")
    scoreAdapter.toJson(writer, value.score)
    writer.r("benchmark")
    benchmarkAdapter.toJson(writer, value.benchmark)
    writer.r("label")
    labelAdapter.toJson(writer, value.label)
    writer.g()
  }
}
