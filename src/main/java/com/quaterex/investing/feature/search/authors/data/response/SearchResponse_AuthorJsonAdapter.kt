/*
 * Converts one author object between JSON and SearchResponse.Author, mapping the JSON key "dataID"
 * to id while "name" and "image" keep their names. fromJson fills three nullable locals as keys
 * arrive in any order and skips unknown keys. It builds the Author only after endObject, throwing
 * for any of the three fields that was null or never seen. toJson writes all three keys in a fixed
 * order.
 */
package com.quaterex.investing.feature.search.authors.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResponse_AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponse.Author>() {

  /**
   * Option indexes 0, 1 and 2 match the branches in fromJson, so reordering these names means
   * changing the branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dataID", "name", "image")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "id")

  /**
   * One String adapter serves both name and image.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): SearchResponse.Author {
    var id: Long? = null
    var name: String? = null
    var image: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a field throws immediately: {"dataID":null} fails here, whereas {} gets
        // past the loop and fails at the missing-property check below.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "dataID", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        2 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResponse.Author(
        id = id ?: throw Util.missingProperty("id", "dataID", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchResponse.Author?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dataID")
    longAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SearchResponse.Author").append(')')
  }
}
