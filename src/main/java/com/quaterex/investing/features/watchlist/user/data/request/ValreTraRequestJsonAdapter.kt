/*
 * Reads and writes ValreTraRequest as JSON through Moshi. portfolioid and page are required and
 * are tracked only by their nullable locals. action, content_type and set_partial each clear a
 * mask bit when read. After the object ends, mask selects the direct constructor when all three
 * appeared, otherwise a reflective constructor cached in constructorRef that supplies the missing
 * defaults. toJson always writes all five keys.
 */
package com.quaterex.investing.features.watchlist.user.data.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValreTraRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ValreTraRequest>() {
  /**
   * Capacity 42 is the exact length of "GeneratedJsonAdapter(ValreTraRequest)": 20 + 1 + 20 +
   * 1.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter").append('(').append("ValreTraRequest").append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("portfolioid", "page", "action",
      "content_type", "set_partial")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "portfolioId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "page")

  /**
   * This one String adapter decodes and encodes action, content_type and set_partial alike.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "action")

  /**
   * Set lazily without locking; concurrent first reads may each look up the constructor, and
   * either stored result is equivalent.
   */
  @Volatile
  private var constructorRef: Constructor<ValreTraRequest>? = null

  override fun fromJson(reader: JsonReader): ValreTraRequest {
    var portfolioId: Long? = null
    var page: Int? = null
    var action: String? = null
    var contentType: String? = null
    var setPartial: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          portfolioId = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("portfolioId", "portfolioid", reader)
        // page has no default, so it clears no mask bit; an absent page is reported through
        // missingProperty after the loop, and a JSON null is reported right here.
        1 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
            reader)
        2 -> {
          action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
              reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          contentType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("contentType", "content_type", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          setPartial = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("setPartial", "set_partial", reader)
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the name and then its value keeps the reader on the next key, so unrecognised
          // fields never fail the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Parameters map to bits 0 to 4; 0xffffffe3 is -1 with bits 2, 3 and 4 cleared, meaning
    // action, content_type and set_partial were all present.
    if (mask == 0xffffffe3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ValreTraRequest(
          portfolioId = portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid",
              reader),
          page = page ?: throw Util.missingProperty("page", "page", reader),
          action = action!!,
          contentType = contentType!!,
          setPartial = setPartial!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ValreTraRequest> = this.constructorRef ?:
          ValreTraRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Example: a body of only portfolioid and page leaves mask at -1, so all three strings take
      // their declared defaults and the nulls passed for them are not used.
      return localConstructor.newInstance(
          portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader),
          page ?: throw Util.missingProperty("page", "page", reader),
          action,
          contentType,
          setPartial,
          mask,
          null
      )
    }
  }

  /**
   * Each of the five keys is written on every call, including fields still equal to their
   * defaults.
   */
  override fun toJson(writer: JsonWriter, value_: ValreTraRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("portfolioid")
    longAdapter.toJson(writer, value_.portfolioId)
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.name("content_type")
    stringAdapter.toJson(writer, value_.contentType)
    writer.name("set_partial")
    stringAdapter.toJson(writer, value_.setPartial)
    writer.endObject()
  }
}
