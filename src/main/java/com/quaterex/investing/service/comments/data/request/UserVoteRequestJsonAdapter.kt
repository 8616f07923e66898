/*
 * Converts UserVoteRequest to and from JSON with Moshi. fromJson reads contentID, like and action,
 * tracking only whether action appeared. It builds the object directly when action is present, and
 * otherwise builds it through the cached synthetic constructor so that the class's default
 * applies. toJson writes the three names in table order.
 */
package com.quaterex.investing.service.comments.data.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import app.comment.VoteType

public class UserVoteRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserVoteRequest>() {
  /**
   * The index order 0 to 2 must match the when branches, and "like" is the JSON key for the vote
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentID", "like",
      "action")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "contentID")

  /**
   * Whichever adapter Moshi supplies for VoteType reads and writes the vote value.
   */
  private val voteAdapter: JsonAdapter<VoteType> = moshi.adapter<VoteType>(VoteType::class.java,
      emptySet(), "vote")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "action")

  @Volatile
  private var constructorRef: Constructor<UserVoteRequest>? = null

  /**
   * 37 is 21 characters of prefix, plus 15 of class name, plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UserVoteRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): UserVoteRequest {
    var contentId: Long? = null
    var vote: VoteType? = null
    var action: String? = null
    // Only bit 2, which tracks action, is ever cleared, because contentID and vote are required
    // and have no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // `contentID` was explicitly null, but is non-null type. Report error.
          contentId = longAdapter.fromJson(reader) ?: throw unexpectedNull("contentID",
              "contentID", reader)
        }
        // Null errors name the property vote together with the JSON key like, since the two
        // differ.
        1 -> {
          // `vote` was explicitly null, but is non-null type. Report error.
          vote = voteAdapter.fromJson(reader) ?: throw unexpectedNull("vote", "like", reader)
        }
        2 -> {
          // `action` was explicitly null, but is non-null type. Report error.
          action = stringAdapter.fromJson(reader) ?: throw unexpectedNull("action", "action",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffb is -1 with only bit 2 cleared, so this branch requires action to be present. A
    // body with contentID and like but no action keeps the mask at -1, and the synthetic
    // constructor supplies "setUserVotes".
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return UserVoteRequest(
          contentID = contentId ?: throw missingProperty("contentID", "contentID", reader),
          vote = vote ?: throw missingProperty("vote", "like", reader),
          action = action as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached)
      val localConstructor: Constructor<UserVoteRequest> = this.constructorRef ?:
          UserVoteRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          VoteType::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Both required fields are checked here as well, because mask0 only lets the constructor
      // default action.
      val localInstance =
          localConstructor.newInstance(contentId ?: throw missingProperty("contentID", "contentID", reader), vote ?: throw missingProperty("vote", "like", reader), action, mask0,
          /* DefaultConstructorMarker */ null)
      return localInstance
    }
  }

  override fun toJson(writer: JsonWriter, value_: UserVoteRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentID")
    longAdapter.toJson(writer, value_.contentID)
    // Writes vote under "like", the same key the options table reads, so the output parses back
    // through fromJson.
    writer.name("like")
    voteAdapter.toJson(writer, value_.vote)
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
