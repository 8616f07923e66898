/*
 * Converts UserVotesScreenData to and from JSON, leaving each element to the adapter Moshi
 * resolves for List<Vote>. The votes field is optional, so a missing key and a null value both
 * produce votes = null. Other names are skipped together with their values.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserVotesScreenDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserVotesScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("votes")

  private val votesAdapter: JsonAdapter<List<Vote>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Vote::class.java), emptySet(),
      "votes")

  /**
   * 41 = 21 + 19 for the class name + 1.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("UserVotesScreenData").append(')')
  }

  override fun fromJson(reader: JsonReader): UserVotesScreenData {
    var votes: List<Vote>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // No null check here, unlike the required-field adapters; whatever the list adapter
        // returns, including null, is kept.
        0 -> votes = votesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserVotesScreenData(
        votes = votes
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserVotesScreenData?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("votes")
    votesAdapter.toJson(writer, value_.votes)
    writer.endObject()
  }
}
