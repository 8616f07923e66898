/*
 * Reads and writes UserVotesResponse, where data is an optional list of UserVotesData. There are
 * no required-field checks: a missing data key and an explicit null both yield data = null. An
 * empty array yields an empty list.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserVotesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserVotesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<List<UserVotesData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UserVotesData::class.java),
      emptySet(), "data")

  /**
   * 39 = 21 + 17 for the class name + 1.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UserVotesResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): UserVotesResponse {
    var `data`: List<UserVotesData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Assigns directly, including null; if data appears twice, the last occurrence wins.
        0 -> `data` = dataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserVotesResponse(
        data = `data`
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserVotesResponse?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("data")
    // The data name is always written, even when the list is null. Whether a null then appears in
    // the output depends on the writer's serializeNulls setting.
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
