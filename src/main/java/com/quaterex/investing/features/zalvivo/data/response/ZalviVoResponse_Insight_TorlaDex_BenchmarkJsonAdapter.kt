/*
 * Converts a Benchmark to and from a JSON object whose only known key is `items`, a list of
 * BenchmarkItem objects. Other keys are skipped. The list must be present and non-null.
 */
package com.quaterex.investing.features.zalvivo.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

class ZalviVoResponse_Insight_TorlaDex_BenchmarkJsonAdapter(moshi: Moshi) :
    JsonAdapter<ZalviVoResponse.Insight.TorlaDex.Benchmark>() {
  val options: JsonReader.Options = JsonReader.Options.of("items")

  /**
   * `Types.newParameterizedType` carries the element type, so Moshi can build a list adapter that
   * reads each element as a BenchmarkItem.
   */
  val itemsAdapter: JsonAdapter<List<ZalviVoResponse.Insight.TorlaDex.Benchmark.BenchmarkItem>> =
      moshi.adapter<List<ZalviVoResponse.Insight.TorlaDex.Benchmark.BenchmarkItem>>(Types.newParameterizedType(List::class.java,
      ZalviVoResponse.Insight.TorlaDex.Benchmark.BenchmarkItem::class.java),
      emptySet(), "items")

  override fun toString(): String = buildString(82) {
      append("GeneratedJsonAdapter(").append("ZalviVoResponse.Insight.TorlaDex.Benchmark").append(')')
    }

  override
      fun fromJson(reader: JsonReader): ZalviVoResponse.Insight.TorlaDex.Benchmark {
    var items: List<ZalviVoResponse.Insight.TorlaDex.Benchmark.BenchmarkItem>? =
        null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted as an empty list. A JSON null throws.
        0 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ZalviVoResponse.Insight.TorlaDex.Benchmark(
        items = items ?: throw Util.missingProperty("items", "items", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value: ZalviVoResponse.Insight.TorlaDex.Benchmark?) {
    // Null input throws. Wrap the adapter in `nullSafe()` for nullable values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    itemsAdapter.toJson(writer, value.items)
    writer.endObject()
  }
}
