/*
 * Converts ReportCommentRequest to and from JSON with Moshi, in the same way as the other request
 * adapters here. fromJson collects the three fields and a mask of which defaulted fields appeared,
 * then picks either the direct constructor or the cached reflective synthetic one. toJson always
 * writes all three names.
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

public class ReportCommentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReportCommentRequest>() {
  /**
   * The indices 0 to 2 returned by selectName match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentID", "flagType",
      "action")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
      emptySet(), "contentID")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "flagType")

  /**
   * Filled on the first reflective construction and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<ReportCommentRequest>? = null

  /**
   * 42 is 21 characters of prefix, plus 20 of class name, plus the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ReportCommentRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ReportCommentRequest {
    var contentId: Long? = null
    var flagType: String? = null
    var action: String? = null
    // Bit 1 tracks flagType and bit 2 tracks action. contentID is required and has no bit, so bit
    // 0 is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // `contentID` was explicitly null, but is non-null type. Report error.
          contentId = longAdapter.fromJson(reader) ?: throw unexpectedNull("contentID",
              "contentID", reader)
        }
        1 -> {
          // `flagType` was explicitly null, but is non-null type. Report error.
          flagType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("flagType",
              "flagType", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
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
    // 0xfffffff9 is -1 with bits 1 and 2 cleared. For {"contentID":5}, the mask stays -1, so the
    // reflective branch runs and the class supplies "_spam" and "flagComment". A body with only
    // flagType leaves bit 2 set, and action is still defaulted.
    if (mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ReportCommentRequest(
          contentID = contentId ?: throw missingProperty("contentID", "contentID", reader),
          flagType = flagType as String,
          action = action as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached)
      val localConstructor: Constructor<ReportCommentRequest> = this.constructorRef ?:
          ReportCommentRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // contentID is checked here too because the mask never covers it. flagType or action may be
      // null at this point and are then replaced by defaults according to mask0.
      val localInstance =
          localConstructor.newInstance(contentId ?: throw missingProperty("contentID", "contentID", reader), flagType, action, mask0,
          /* DefaultConstructorMarker */ null)
      return localInstance
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReportCommentRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentID")
    longAdapter.toJson(writer, value_.contentID)
    writer.name("flagType")
    stringAdapter.toJson(writer, value_.flagType)
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
