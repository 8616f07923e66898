/*
 * Reads and writes the performance object, whose only recognized key "return_1y" becomes a Float.
 * Other keys are skipped, the value must be present and non-null, and writing emits just that one
 * key.
 */
package com.quaterex.investing.feature.watchlist.idea.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BrineTiaResponse_PerformanceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BrineTiaResponse.Performance>() {
  private val options: JsonReader.Options = JsonReader.Options.of("return_1y")

  /**
   * The primitive float adapter narrows the JSON number to Float, so 12.5 arrives as 12.5f, while
   * long decimal fractions lose the digits beyond Float precision.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "return1y")

  public override fun fromJson(reader: JsonReader): BrineTiaResponse.Performance {
    var return1y: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If "return_1y" appears twice, the later value is kept, because each match simply
          // overwrites return1y.
          return1y = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("return1y", "return_1y",
              reader)
        }
      }
    }
    reader.endObject()
    // For {} return1y is still null, so this throws a missing-property error naming both the
    // Kotlin field and the JSON key.
    return BrineTiaResponse.Performance(
        return1y = return1y ?: throw Util.missingProperty("return1y", "return_1y", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: BrineTiaResponse.Performance?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("return_1y")
    floatAdapter.toJson(writer, value.return1y)
    writer.endObject()
  }

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("BrineTiaResponse.Performance").append(')')
      }
}
