/*
 * Maps a JSON object with a shared_url string to ShareCommentScreenData and back; it is the
 * innermost step of ShareCommentResponse parsing. The read loop stores the string when selectName
 * returns index 0. It discards any other name along with its value, whatever that value's shape.
 * After the loop, a key that never appeared triggers missingProperty. An explicit JSON null is
 * caught earlier by unexpectedNull, and both surface as Moshi data exceptions that carry the
 * reader path.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShareCommentScreenDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShareCommentScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("shared_url")

  private val sharedUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sharedUrl")

  /**
   * 44 characters: 21 for the prefix, 22 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ShareCommentScreenData").append(')')
  }

  override fun fromJson(reader: JsonReader): ShareCommentScreenData {
    var sharedUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          sharedUrl = sharedUrlAdapter.fromJson(reader)
          if (sharedUrl == null) {
            throw Util.unexpectedNull("sharedUrl", "shared_url", reader)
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
    return ShareCommentScreenData(
        sharedUrl = sharedUrl ?: throw Util.missingProperty("sharedUrl", "shared_url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShareCommentScreenData?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("shared_url")
    sharedUrlAdapter.toJson(writer, value_.sharedUrl)
    writer.endObject()
  }
}
