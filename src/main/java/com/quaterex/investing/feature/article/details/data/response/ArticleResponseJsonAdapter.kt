/*
 * Converts the top-level article payload, a JSON object holding a "data" array and a "tracking"
 * array, to and from ArticleResponse. Reading accepts the keys in any order, hands each array to a
 * list adapter resolved from the supplied Moshi, and builds the result only after the closing
 * brace. Writing emits the same two keys in a fixed order. Both keys are required and may not be
 * null.
 */
package com.quaterex.investing.feature.article.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ArticleResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleResponse>() {

  /**
   * Positions in this list are the indices that selectName returns, so reordering it means
   * renumbering the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "tracking")

  /**
   * Each element is parsed by whatever adapter this Moshi resolves for ArticleResponse.Data. The
   * last argument only labels the lookup in Moshi's error messages.
   */
  private val dataAdapter: JsonAdapter<List<ArticleResponse.Data>> = moshi.adapter(
      Types.newParameterizedType(
          List::class.java, ArticleResponse.Data::class
              .java
      ), emptySet(), "data"
  )

  private val trackingAdapter: JsonAdapter<List<ArticleResponse.Tracking>> = moshi.adapter(
      Types.newParameterizedType(
          List::class.java, ArticleResponse.Tracking::class
              .java
      ), emptySet(), "tracking"
  )

  /**
   * The capacity of 37 is the exact length of the built text: 21 + 15 + 1 characters.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("ArticleResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ArticleResponse {
    reader.beginObject()
    var data_: List<ArticleResponse.Data>? = null
    var tracking: List<ArticleResponse.Tracking>? = null
    while (reader.hasNext()) {
      // A result of -1 means the key is not in options and has not been consumed yet, so its name
      // and its whole value are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier list. A JSON null fails with a JsonDataException
        // that names both the property and the key.
        0 -> data_ = dataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
        1 -> tracking = trackingAdapter.fromJson(reader) ?: throw unexpectedNull("tracking", "tracking", reader)
        else -> {}
      }
    }
    reader.endObject()
    // Presence is checked only after endObject, so an absent key is reported as missing rather
    // than null; for example, {"data":[]} fails on tracking.
    return ArticleResponse(
        data = data_ ?: throw missingProperty("data_", "data", reader),
        tracking = tracking ?: throw missingProperty("tracking", "tracking", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ArticleResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("tracking")
    trackingAdapter.toJson(writer, value.tracking)
    writer.endObject()
  }
}
