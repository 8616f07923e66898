/*
 * Converts FollowupOptionResponse to and from a JSON object with id and label, both optional.
 * fromJson stores each known key as it appears and skips other keys, and a repeated key keeps its
 * last value. toJson writes id first and then label.
 */
package com.quaterex.investing.feature.warrenchat.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FollowupOptionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FollowupOptionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "label",
  )

  /**
   * javaObjectType asks for the boxed Long adapter, so a JSON null is read as null instead of
   * failing as it would for a primitive long.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  public override fun fromJson(reader: JsonReader): FollowupOptionResponse {
    var id: Long? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableLongAdapter.fromJson(reader)
        1 -> label = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FollowupOptionResponse(
        id = id,
        label = label
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FollowupOptionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }

  /**
   * The capacity 44 equals the length of the appended text, so the builder never has to grow.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FollowupOptionResponse").append(')') }
}
