/*
 * Reads and writes the top-level comments response object, whose only known key is "data". Reading
 * walks the object key by key. It hands the "data" array to a list adapter that Moshi supplies for
 * the entry type, and skips any other key along with its value. Writing emits the single "data"
 * field through the same list adapter.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ArticleCommentsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ArticleCommentsResponse>() {
  /**
   * selectName returns index 0 for "data" and -1 for any name not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfDataAdapter: JsonAdapter<List<ArticleCommentsResponse.Data>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ArticleCommentsResponse.Data::class.java),
      emptySet(), "data")

  public override fun fromJson(reader: JsonReader): ArticleCommentsResponse {
    var data_: List<ArticleCommentsResponse.Data>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data_ = listOfDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "data" key fails here, after the whole object has been read, while an explicit
    // null already failed above.
    return ArticleCommentsResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ArticleCommentsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ArticleCommentsResponse").append(')') }
}
