/*
 * Converts PageSizeRequest to and from a one-key JSON object, page_size, using Moshi's Long
 * adapter for the number. Unknown keys are skipped and the key is required, so a null or absent
 * value throws.
 */
package com.quaterex.investing.feature.stock.valuation.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PageSizeRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PageSizeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("page_size")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "size")

  public override fun fromJson(reader: JsonReader): PageSizeRequest? {
    reader.beginObject()
    var size: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // For an object with page_size 20, size becomes 20L; a second page_size key replaces the
        // first.
        0 -> size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "page_size", reader)
      }
    }
    reader.endObject()
    return PageSizeRequest(
      size = size ?: throw Util.missingProperty("size", "page_size", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: PageSizeRequest?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page_size")
    longAdapter.toJson(writer, `value`.size)
    writer.endObject()
  }

  /**
   * Capacity 37 equals the built text: a 21-character prefix, the 15-character class name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PageSizeRequest").append(')') }
}
