/*
 * Reads and writes the sort order of a screen, whose JSON keys col and dir map to the properties
 * column and direction. Both are optional strings, so a missing or null key yields null and
 * reading never fails for lack of a field. One String? adapter handles both fields.
 */
package com.quaterex.investing.feature.stock.screener.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ZennoTecSearchResponse_ScreenData_OrderingJsonAdapter(moshi: Moshi) :
    JsonAdapter<ZennoTecSearchResponse.ScreenData.Ordering>() {
  /**
   * The short JSON names col and dir differ from the Kotlin names column and direction, and toJson
   * must write these short forms for its output to read back.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("col", "dir")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "column")

  @Suppress("UNCHECKED_CAST", "UNUSED_ANNOTATION")
  public override fun fromJson(reader: JsonReader): ZennoTecSearchResponse.ScreenData.Ordering {
    var column: String? = null
    var direction: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"dir":"desc"} leaves column null and sets direction to desc.
        0 -> column = stringAdapter.fromJson(reader)
        1 -> direction = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ZennoTecSearchResponse.ScreenData.Ordering(
        column = column,
        direction = direction
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ZennoTecSearchResponse.ScreenData.Ordering?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("col")
    stringAdapter.toJson(writer, value_.column)
    writer.name("dir")
    stringAdapter.toJson(writer, value_.direction)
    writer.endObject()
  }

  public override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("ZennoTecSearchResponse.ScreenData.Ordering")
      append(')') }
}
