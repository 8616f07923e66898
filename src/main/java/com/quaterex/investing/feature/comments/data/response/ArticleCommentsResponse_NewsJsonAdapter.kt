/*
 * Converts a news or analysis item to and from JSON. Reading keeps only the item's "comments"
 * array and passes it to a Moshi list adapter for the comment type. Every other key is skipped, so
 * extra fields in an item are read past and dropped. Writing produces an object with only the
 * "comments" field.
 */
package com.quaterex.investing.feature.comments.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ArticleCommentsResponse_NewsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ArticleCommentsResponse.News>() {
  private val options: JsonReader.Options = JsonReader.Options.of("comments")

  /**
   * Each list element is read through Moshi's adapter for Comment, so that type's rules apply to
   * every element.
   */
  private val listOfCommentAdapter: JsonAdapter<List<Comment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Comment::class.java), emptySet(),
      "comments")

  public override fun fromJson(reader: JsonReader): ArticleCommentsResponse.News {
    var comments: List<Comment>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> comments = listOfCommentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comments",
            "comments", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading fails if "comments" is absent or null, while an empty array gives an empty list.
    return ArticleCommentsResponse.News(
        comments = comments ?: throw Util.missingProperty("comments", "comments", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ArticleCommentsResponse.News?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comments")
    listOfCommentAdapter.toJson(writer, value.comments)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ArticleCommentsResponse.News").append(')') }
}
