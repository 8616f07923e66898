/*
 * Converts a tracking entry, a JSON object holding a string "key" and an untyped "val", to and
 * from ArticleResponse.Tracking. The value goes through Moshi's adapter for Any, so it may be a
 * string, number, boolean, list or map. Both keys must be present and non-null, unknown keys are
 * skipped, and writing emits "key" then "val".
 */
package com.quaterex.investing.feature.article.details.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ArticleResponse_TrackingJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleResponse.Tracking>() {

  /**
   * Index 0 is "key" and index 1 is "val". Note that the JSON name "val" feeds the property called
   * value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "val")

  private val keyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

  /**
   * Moshi's Any adapter reads JSON numbers as Double, objects as maps and arrays as lists. For
   * example, "val": 3 becomes 3.0 here.
   */
  private val valueAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "value")

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("ArticleResponse.Tracking").append(')')
  }

  override fun fromJson(reader: JsonReader): ArticleResponse.Tracking {
    reader.beginObject()
    var key: String? = null
    var value_: Any? = null
    while (reader.hasNext()) {
      // A result of -1 marks a key other than "key" or "val", and both its name and its value are
      // skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> key = keyAdapter.fromJson(reader) ?: throw unexpectedNull("key", "key", reader)
        // Rejecting a JSON null here keeps value non-null, even though the Any adapter could
        // otherwise return null.
        1 -> value_ = valueAdapter.fromJson(reader) ?: throw unexpectedNull("value__", "val", reader)
        else -> {}
      }
    }
    reader.endObject()
    // An entry missing either key, such as {"key":"a"}, fails here with a missing-property error.
    return ArticleResponse.Tracking(
        key = key ?: throw missingProperty("key", "key", reader),
        value = value_ ?: throw missingProperty("value__", "val", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ArticleResponse.Tracking?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    keyAdapter.toJson(writer, value.key)
    writer.name("val")
    // When writing, Moshi's Any adapter chooses a serializer from the runtime class of value, so a
    // Double read earlier is written back as a number.
    valueAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
