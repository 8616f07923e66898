/*
 * Reads and writes KeyStatisticsRemoteConfig as a JSON object with three integer keys. fromJson
 * stores each value in a nullable local as its key appears, in any order, and skips unknown keys.
 * It builds the config only after the object closes, throwing if any key was missing or null.
 * toJson always writes all three keys in a fixed order, and one shared Int adapter handles every
 * field.
 */
package com.quaterex.investing.feature.keystatistics.advanced.data.config

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class KeyStatisticsRemoteConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KeyStatisticsRemoteConfig>() {
  /**
   * Indices 0, 1 and 2 match the when branches in fromJson, so reordering these names means
   * reordering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("visible_metrics_count",
      "max_metrics_count", "min_metrics_count")

  /**
   * One Int adapter is reused for all three fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "visibleMetricsCount")

  override fun fromJson(reader: JsonReader): KeyStatisticsRemoteConfig {
    // Null means the key has not been seen yet. A repeated key overwrites the earlier value, so
    // "max_metrics_count" given as 5 and then 8 yields 8.
    var visibleMetricsCount: Int? = null
    var maxMetricsCount: Int? = null
    var minMetricsCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          visibleMetricsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "visibleMetricsCount", "visible_metrics_count", reader)
        }
        1 -> {
          maxMetricsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "maxMetricsCount", "max_metrics_count", reader)
        }
        2 -> {
          minMetricsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "minMetricsCount", "min_metrics_count", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"visible_metrics_count":3,"max_metrics_count":10}, minMetricsCount is still null here,
    // so missingProperty is thrown and no config is built.
    return KeyStatisticsRemoteConfig(
        visibleMetricsCount = visibleMetricsCount ?: throw Util.missingProperty("visibleMetricsCount", "visible_metrics_count", reader), 
        maxMetricsCount =
            maxMetricsCount ?: throw Util.missingProperty("maxMetricsCount", "max_metrics_count", reader)
        , minMetricsCount =
            minMetricsCount ?: throw Util.missingProperty("minMetricsCount", "min_metrics_count", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: KeyStatisticsRemoteConfig?) {
    // A null value is rejected, and the message points to nullSafe() for writing nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("visible_metrics_count")
    intAdapter.toJson(writer, value_.visibleMetricsCount)
    writer.name("max_metrics_count")
    intAdapter.toJson(writer, value_.maxMetricsCount)
    writer.name("min_metrics_count")
    intAdapter.toJson(writer, value_.minMetricsCount)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("KeyStatisticsRemoteConfig").append(')')
  }
}
