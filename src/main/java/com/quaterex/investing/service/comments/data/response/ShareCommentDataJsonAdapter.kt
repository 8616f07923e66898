/*
 * Converts ShareCommentData to and from JSON with Moshi. It reads a single screen_data object and
 * hands its contents to the ShareCommentScreenData adapter taken from the Moshi instance at
 * construction. Reading walks every name in the object, keeps the last screen_data value seen and
 * skips all other names. The data class is built only after endObject. A missing or null
 * screen_data raises Moshi's data exception instead of producing a partial object.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShareCommentDataJsonAdapter(moshi: Moshi) : JsonAdapter<ShareCommentData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<ShareCommentScreenData> =
      moshi.adapter(ShareCommentScreenData::class.java, emptySet(), "screenData")

  /**
   * Capacity 38 is the exact length: 21 for the prefix, 16 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ShareCommentData").append(')')
  }

  override fun fromJson(reader: JsonReader): ShareCommentData {
    var screenData: ShareCommentScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          screenData = screenDataAdapter.fromJson(reader)
          if (screenData == null) {
            throw Util.unexpectedNull("screenData", "screen_data", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShareCommentData(
        screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShareCommentData?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.endObject()
  }
}
