/*
 * Converts GalroZaFilterRangeRequest to and from a JSON object using Moshi's streaming reader and
 * writer. Reading stores each known key in a local nullable variable and skips unknown keys. The
 * object is built only after the closing brace, and reading fails if either number is null or
 * absent. Writing always emits min first and then max.
 */
package com.quaterex.investing.feature.galroza.top.data.request

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

public class GalroZaFilterRangeRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GalroZaFilterRangeRequest>() {
  /**
   * The position in this list is the index that selectName returns, so 0 is min and 1 is max,
   * matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "min")

  public override fun fromJson(reader: JsonReader): GalroZaFilterRangeRequest {
    var min: Double? = null
    var max: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, so the last occurrence
      // wins.
      when (reader.selectName(options)) {
        0 -> min = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min", "min",
            reader)
        1 -> max = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max", "max",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and the value are both skipped so that the reader ends up on the next
          // property.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run after endObject, so a missing key is reported only once the whole object has
    // been read; for example, {"min": 1.5} fails here on max.
    return GalroZaFilterRangeRequest(
        min = min ?: throw Util.missingProperty("min", "min", reader),
        max = max ?: throw Util.missingProperty("max", "max", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GalroZaFilterRangeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("min")
    doubleAdapter.toJson(writer, value_.min)
    writer.name("max")
    doubleAdapter.toJson(writer, value_.max)
    writer.endObject()
  }

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("GalroZaFilterRangeRequest").append(')') }
}
