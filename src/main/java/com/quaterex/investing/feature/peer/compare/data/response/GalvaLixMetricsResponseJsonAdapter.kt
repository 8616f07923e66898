/*
 * Reads and writes GalvaLixMetricsResponse as a JSON object whose only known member, metrics, is
 * an array of strings. fromJson decodes that array through a list adapter built at construction,
 * skips every other key, and fails if metrics is null or absent. toJson writes the single metrics
 * member.
 */
package com.quaterex.investing.feature.peer.compare.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class GalvaLixMetricsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GalvaLixMetricsResponse>() {
  /**
   * Only one name is known, so selectName returns 0 for metrics and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("metrics")

  /**
   * The parameterized List<String> type is needed because a raw List class would not tell Moshi
   * the element type.
   */
  private val metricsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "metrics")

  public override fun fromJson(reader: JsonReader): GalvaLixMetricsResponse {
    var metrics: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null array throws; an empty array [] is stored as an empty list.
        0 -> metrics = metricsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metrics",
            "metrics", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without a metrics key, such as {}, throws here.
    return GalvaLixMetricsResponse(
        metrics = metrics ?: throw Util.missingProperty("metrics", "metrics", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GalvaLixMetricsResponse?) {
    // Null is refused rather than written as JSON null; wrapping with nullSafe() changes that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("metrics")
    metricsAdapter.toJson(writer, value_.metrics)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("GalvaLixMetricsResponse").append(')') }
}
