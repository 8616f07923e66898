/*
 * Reads and writes SearchResponse.Article JSON objects, mapping the keys dataID, image, name,
 * authorName and dateTimestamp onto the five constructor properties. fromJson collects each value
 * into a nullable local while scanning the keys in any order, and builds the Article only after
 * the object closes. toJson writes the same five keys in a fixed order. One Long adapter and one
 * String adapter from Moshi are shared by all fields of the matching type.
 */
package com.quaterex.investing.feature.search.analysis.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResponse_ArticleJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponse.Article>() {
  /**
   * The index order here defines the when branches below; for example, "name" is index 2 and fills
   * title.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("dataID", "image", "name", "authorName", "dateTimestamp")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "image")

  override fun fromJson(reader: JsonReader): SearchResponse.Article {
    var id: Long? = null
    var image: String? = null
    var title: String? = null
    var author: String? = null
    var timestamp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order. A repeated key overwrites the earlier value, and unknown
      // keys are skipped.
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "dataID", reader)
        1 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "name", reader)
        3 -> author = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "authorName", reader)
        4 -> timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "dateTimestamp", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is required. A missing key throws here, so an object that lacks dateTimestamp
    // fails even when the other four keys are present.
    return SearchResponse.Article(
        id = id ?: throw Util.missingProperty("id", "dataID", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        title = title ?: throw Util.missingProperty("title", "name", reader),
        author = author ?: throw Util.missingProperty("author", "authorName", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "dateTimestamp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchResponse.Article?) {
    // A null value is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dataID")
    longAdapter.toJson(writer, value_.id)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("name")
    stringAdapter.toJson(writer, value_.title)
    writer.name("authorName")
    stringAdapter.toJson(writer, value_.author)
    writer.name("dateTimestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("SearchResponse.Article").append(')')
  }
}
