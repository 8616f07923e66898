/*
 * Reads and writes a Vote as a JSON object with the keys comment_id and vote, passing each value
 * to an adapter taken from the Moshi instance. fromJson fills nullable locals as names arrive and
 * builds the Vote only after the object closes.
 */
package com.quaterex.investing.service.comments.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class VoteJsonAdapter(moshi: Moshi) : JsonAdapter<Vote>() {
  /**
   * The index order here must match the when branches: 0 is comment_id and 1 is vote.
   */
  val options: Options = Options.of("comment_id", "vote")

  val commentIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "commentId")

  val voteAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "vote")

  override fun fromJson(reader: JsonReader): Vote {
    var commentId: Long? = null
    var vote: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either key throws at once, while a key that never appears
        // throws only after endObject.
        0 -> commentId = commentIdAdapter.fromJson(reader) ?: throw unexpectedNull("commentId",
            "comment_id", reader)
        1 -> vote = voteAdapter.fromJson(reader) ?: throw unexpectedNull("vote", "vote", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value read wins.
    return Vote(
        commentId = commentId ?: throw missingProperty("commentId", "comment_id", reader),
        vote = vote ?: throw missingProperty("vote", "vote", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Vote?) {
    if (value == null) {
      // A null Vote is rejected here, so writing a nullable value needs a wrapping adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comment_id")
    commentIdAdapter.toJson(writer, value.commentId)
    writer.name("vote")
    voteAdapter.toJson(writer, value.vote)
    writer.endObject()
  }

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Vote").append(')')
    }
}
