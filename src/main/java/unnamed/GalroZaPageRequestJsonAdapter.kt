/*
 * Converts GalroZaPageRequest to and from JSON with Moshi, using a Long adapter and a String
 * adapter taken from the Moshi instance at construction. page_size is required and non-null, while
 * start_cursor may be absent. For that reason, after the loop fromJson checks only the size.
 */
package unnamed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonErrors

public class GalroZaPageRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GalroZaPageRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("page_size", "start_cursor")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "size")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "cursor")

  public override fun fromJson(reader: JsonReader): GalroZaPageRequest {
    var size_: Long? = null
    var cursor_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Any Long is taken, including zero or negative values, because no bounds check is made
          // here.
          size_ = longAdapter.fromJson(reader) ?: throw JsonErrors.unexpectedNull("size", "page_size",
              reader)
        }
        1 -> {
          // No null check is made here, and a missing key leaves cursor_ null, which the
          // constructor accepts.
          cursor_ = stringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GalroZaPageRequest(
        size = size_ ?: throw JsonErrors.missingProperty("size", "page_size", reader),
        cursor = cursor_,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: GalroZaPageRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page_size")
    // The size is always written; the cursor is passed on even when null.
    longAdapter.toJson(writer, value_.size)
    writer.name("start_cursor")
    stringAdapter.toJson(writer, value_.cursor)
    writer.endObject()
  }

  /**
   * 47 is only a starting capacity, and the final text is 40 characters.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("GalroZaPageRequest").append(')') }
}
