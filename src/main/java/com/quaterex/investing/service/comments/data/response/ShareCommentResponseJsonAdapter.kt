/*
 * Reads and writes ShareCommentResponse, whose only field is the data array. Element parsing goes
 * to the List<ShareCommentData> adapter, so each element passes through the ShareCommentData
 * adapter. Unknown top-level names are skipped, and a repeated data key replaces the earlier list.
 * The object is built only after endObject has been consumed, and writing always emits exactly the
 * one data name.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ShareCommentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ShareCommentResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Types.newParameterizedType keeps the element type at runtime, so Moshi can pick a collection
   * adapter for a List of ShareCommentData rather than a raw List.
   */
  private val dataAdapter: JsonAdapter<List<ShareCommentData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ShareCommentData::class.java),
      emptySet(), "data")

  /**
   * 42 = 21 prefix characters + 20 for the class name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ShareCommentResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ShareCommentResponse {
    var data_: List<ShareCommentData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data_ = dataAdapter.fromJson(reader)
          if (data_ == null) {
            throw Util.unexpectedNull("data_", "data", reader)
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
    return ShareCommentResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShareCommentResponse?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
