/*
 * Converts PostCommentRequest to and from a JSON object with Moshi. fromJson reads each known name
 * into a local variable and keeps a bit mask of which defaulted constructor parameters appeared.
 * It then calls the constructor directly when all of them appeared, or otherwise calls a
 * reflectively found synthetic constructor that fills the gaps from the class's defaults. toJson
 * writes all nine names in the same order as the options table. The only state kept between calls
 * is the cached constructor.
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

public class PostCommentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostCommentRequest>() {
  /**
   * The position of each name here is the index selectName returns, so this order must stay in
   * step with the when branches in fromJson. The JSON spellings contentID and replyToID differ
   * from the property names contentId and replyToId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "commentTxt",
      "commentType",
      "contentID",
      "parentCommentId",
      "commentAgreement",
      "replyToID",
      "replyToName",
      "fromId",
      "action"
  )

  /**
   * One adapter per value type is shared by every property of that type: this one serves
   * commentTxt, commentType and action, and the long adapter below serves contentID,
   * parentCommentId and fromId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
      String::class.java,
      emptySet(), "commentTxt")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "contentId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
      Boolean::class.javaPrimitiveType, emptySet(), "commentAgreement")

  /**
   * Uses the boxed Long type, so a JSON null for replyToID reads as null instead of failing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "replyToId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
      String::class.java, emptySet(), "replyToName")

  @Volatile
  private var constructorRef: Constructor<PostCommentRequest>? = null

  /**
   * The capacity of 40 is the exact length: 21 characters for the prefix, 18 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PostCommentRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): PostCommentRequest {
    var commentTxt: String? = null
    var commentType: String? = null
    var contentId: Long? = null
    var parentCommentId: Long? = null
    var commentAgreement: Boolean? = null
    var replyToId: Long? = null
    var replyToName: String? = null
    // A primitive placeholder: when fromId is absent, its bit stays set and the synthetic
    // constructor uses the default instead of this 0.
    var fromId: Long = 0L
    var action: String? = null
    // Starts with all bits set. Bit n stands for constructor parameter n and is cleared once that
    // parameter is read, and only the defaulted parameters 5 to 8 (replyToId, replyToName, fromId,
    // action) are tracked.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // `commentTxt` was explicitly null, but is non-null type. Report error.
          commentTxt = stringAdapter.fromJson(reader) ?: throw unexpectedNull("commentTxt",
              "commentTxt", reader)
        }
        1 -> {
          // `commentType` was explicitly null, but is non-null type. Report error.
          commentType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("commentType",
              "commentType", reader)
        }
        2 -> {
          // `contentID` was explicitly null, but is non-null type. Report error.
          contentId = longAdapter.fromJson(reader) ?: throw unexpectedNull("contentId", "contentID",
              reader)
        }
        3 -> {
          // `parentCommentId` was explicitly null, but is non-null type. Report error.
          parentCommentId = longAdapter.fromJson(reader) ?: throw unexpectedNull("parentCommentId",
              "parentCommentId", reader)
        }
        4 -> {
          // `commentAgreement` was explicitly null, but is non-null type. Report error.
          commentAgreement = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("commentAgreement",
              "commentAgreement", reader)
        }
        5 -> {
          replyToId = nullableLongAdapter.fromJson(reader)
          // The bit is cleared even when the value is an explicit null, so an explicit null
          // replaces the default instead of falling back to it.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          replyToName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // `fromId` was explicitly null, but is non-null type. Report error.
          fromId = longAdapter.fromJson(reader) ?: throw unexpectedNull("fromId", "fromId",
              reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // `action` was explicitly null, but is non-null type. Report error.
          action = stringAdapter.fromJson(reader) ?: throw unexpectedNull("action", "action",
              reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value, including any nested object or array, are
          // consumed, so the loop stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe1f is -1 with bits 5 through 8 cleared, meaning all four defaulted fields arrived.
    // For example, a body lacking only fromId leaves bit 7 set and takes the reflective branch.
    if (mask0 == 0xfffffe1f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      commentTxt ?: throw missingProperty("commentTxt", "commentTxt", reader)
      // As with commentTxt, each required field missing from the JSON throws missingProperty
      // naming both the property and its JSON key, and each check smart-casts the local variable
      // to non-null.
      commentType ?: throw missingProperty("commentType", "commentType", reader)
      contentId ?: throw missingProperty("contentId", "contentID", reader)
      parentCommentId ?: throw missingProperty("parentCommentId", "parentCommentId",
          reader)
      commentAgreement ?: throw missingProperty("commentAgreement", "commentAgreement",
          reader)
      return PostCommentRequest(
          commentTxt = commentTxt,
          commentType = commentType,
          contentId = contentId,
          parentCommentId = parentCommentId,
          commentAgreement = commentAgreement,
          replyToId = replyToId,
          replyToName = replyToName,
          fromId = fromId,
          action = action as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached)
      val localConstructor: Constructor<PostCommentRequest> = this.constructorRef ?:
          PostCommentRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Long::class.javaObjectType, String::class.java,
          Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments follow declaration order, then mask0 to tell the constructor which
      // parameters to default, then the null marker. Required fields are still checked here
      // because the mask covers only the defaulted ones.
      val localInstance = localConstructor.newInstance(
          commentTxt ?: throw missingProperty("commentTxt", "commentTxt", reader),
          commentType ?: throw missingProperty("commentType", "commentType", reader),
          contentId ?: throw missingProperty("contentId", "contentID", reader),
          parentCommentId ?: throw missingProperty("parentCommentId", "parentCommentId",
              reader),
          commentAgreement ?: throw missingProperty("commentAgreement", "commentAgreement",
              reader),
          replyToId,
          replyToName,
          fromId,
          action,
          mask0,
          /* DefaultConstructorMarker */ null)
      return localInstance
    }
  }

  override fun toJson(writer: JsonWriter, value_: PostCommentRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("commentTxt")
    stringAdapter.toJson(writer, value_.commentTxt)
    writer.name("commentType")
    stringAdapter.toJson(writer, value_.commentType)
    writer.name("contentID")
    longAdapter.toJson(writer, value_.contentId)
    writer.name("parentCommentId")
    longAdapter.toJson(writer, value_.parentCommentId)
    writer.name("commentAgreement")
    booleanAdapter.toJson(writer, value_.commentAgreement)
    writer.name("replyToID")
    // Null values for replyToID and replyToName are handed to the writer, whose serializeNulls
    // setting decides whether the name appears in the output.
    nullableLongAdapter.toJson(writer, value_.replyToId)
    writer.name("replyToName")
    nullableStringAdapter.toJson(writer, value_.replyToName)
    writer.name("fromId")
    longAdapter.toJson(writer, value_.fromId)
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
