/*
 * Converts the "data" object between JSON and SearchResponse.Data, whose only field is the
 * "authors" list. The list adapter is built from a parameterized List<Author> type, so each
 * element is read with the Author adapter. fromJson skips unknown keys and throws if "authors" is
 * null or missing, while an empty array still yields an empty list.
 */
package com.quaterex.investing.feature.search.authors.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponse.Data>() {

  private val options: JsonReader.Options = JsonReader.Options.of("authors")

  /**
   * Types.newParameterizedType keeps the element type, which List::class.java alone would lose to
   * erasure.
   */
  private val authorListAdapter: JsonAdapter<List<SearchResponse.Author>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      SearchResponse.Author::class.java), emptySet(), "authors")

  override fun fromJson(reader: JsonReader): SearchResponse.Data {
    var authors: List<SearchResponse.Author>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> authors = authorListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authors",
            "authors", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResponse.Data(
        authors = authors ?: throw Util.missingProperty("authors", "authors", reader)
    )
  }

  /**
   * A null value throws, so callers that need to write null should wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SearchResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authors")
    authorListAdapter.toJson(writer, value_.authors)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SearchResponse.Data").append(')')
  }
}
