/*
 * Maps FeedbackResponse to and from a JSON object with rating, user_comment, tags and created_at.
 * Every property is nullable and has no default, so fromJson needs neither required-field checks
 * nor a default mask. A key that is missing or explicitly null leaves its value null, and unknown
 * keys are skipped. toJson writes the four names in the same order each time and hands null values
 * to the delegate adapters, so the writer's own settings decide whether nulls appear.
 */
package com.quaterex.investing.feature.warrenchat.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class FeedbackResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeedbackResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "rating",
      "user_comment",
      "tags",
      "created_at",
  )

  /**
   * One adapter serves rating, user_comment and created_at, although the field name passed here is
   * only rating.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "rating")

  /**
   * Built from the parameterized type List<String>, so Moshi picks a collection adapter that reads
   * each element as a string.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  public override fun fromJson(reader: JsonReader): FeedbackResponse {
    var rating: String? = null
    var userComment: String? = null
    var tags: List<String>? = null
    var createdAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rating = nullableStringAdapter.fromJson(reader)
        1 -> userComment = nullableStringAdapter.fromJson(reader)
        2 -> tags = nullableListOfStringAdapter.fromJson(reader)
        3 -> createdAt = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FeedbackResponse(
        rating = rating,
        userComment = userComment,
        tags = tags,
        createdAt = createdAt
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FeedbackResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rating")
    nullableStringAdapter.toJson(writer, value_.rating)
    writer.name("user_comment")
    nullableStringAdapter.toJson(writer, value_.userComment)
    writer.name("tags")
    nullableListOfStringAdapter.toJson(writer, value_.tags)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("FeedbackResponse").append(')') }
}
