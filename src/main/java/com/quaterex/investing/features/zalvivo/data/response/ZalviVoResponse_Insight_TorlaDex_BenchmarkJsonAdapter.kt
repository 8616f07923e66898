package com.quaterex.investing.features.zalvivo.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.iem
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

class ZalviVoResponse_Insight_TorlaDex_BenchmarkJsonAdapter(moshi: y5g) :
    tad<ZalviVoResponse.Insight.TorlaDex.Benchmark>() {
  val options: cdd = cdd.a("items")

  /**
   * The list's element type is BenchmarkItem, so each array element is parsed as one item.
   */
  val itemsAdapter: tad<List<ZalviVoResponse.Insight.TorlaDex.Benchmark.BenchmarkItem>> =
      moshi.b<List<ZalviVoResponse.Insight.TorlaDex.Benchmark.BenchmarkItem>>(iem.C(List::class.java,
      ZalviVoResponse.Insight.TorlaDex.Benchmark.BenchmarkItem::class.java),
      emptySet(), "items")

  /**
   * 82 is the exact length: 21 for the prefix, 60 for the class name, 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(82) {
      append("GeneratedJsonAdapter(").append("ZalviVoResponse.Insight.TorlaDex.Benchmark").append(')')
    }

  override
      fun fromJson(reader: fdd): ZalviVoResponse.Insight.TorlaDex.Benchmark {
    var items: List<ZalviVoResponse.Insight.TorlaDex.Benchmark.BenchmarkItem>? =
        null
    reader.b()
    while (reader.n()) {
      when (reader.b0(options)) {
        // A null items value throws here, while a missing key fails only after the object ends. An
        // empty array is accepted.
        0 -> items = itemsAdapter.fromJson(reader) ?: throw uxp.l("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.d0()
          reader.e0()
        }
      }
    }
    reader.d()
    return ZalviVoResponse.Insight.TorlaDex.Benchmark(
        items = items ?: throw uxp.f("items", "items", reader)
    )
  }

  override fun toJson(writer: ced,
      value: ZalviVoResponse.Insight.TorlaDex.Benchmark?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.r("items")
    itemsAdapter.toJson(writer, value.items)
    writer.g()
  }
}
