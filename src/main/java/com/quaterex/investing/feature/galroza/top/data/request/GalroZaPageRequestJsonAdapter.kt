/*
 * Serializes GalroZaPageRequest with Moshi, treating page_size as required and start_cursor as
 * optional. Reading fills locals from the known keys, skips any others and constructs the object
 * after the closing brace. Writing emits both keys in a fixed order.
 */
package com.quaterex.investing.feature.galroza.top.data.request

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

public class GalroZaPageRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GalroZaPageRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("page_size", "start_cursor")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "size")

  /**
   * A nullable string adapter lets start_cursor be JSON null without an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cursor")

  public override fun fromJson(reader: JsonReader): GalroZaPageRequest {
    var size: Long? = null
    var cursor: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> size = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "page_size",
            reader)
        // There is no null check here, so a null cursor and a missing cursor both give cursor =
        // null; for example, {"page_size": 20} reads as size 20 with cursor null.
        1 -> cursor = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GalroZaPageRequest(
        size = size ?: throw Util.missingProperty("size", "page_size", reader),
        cursor = cursor
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GalroZaPageRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page_size")
    longAdapter.toJson(writer, value_.size)
    writer.name("start_cursor")
    // A null cursor goes to the nullable adapter; whether start_cursor then appears as null
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.cursor)
    writer.endObject()
  }

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GalroZaPageRequest").append(')') }
}
