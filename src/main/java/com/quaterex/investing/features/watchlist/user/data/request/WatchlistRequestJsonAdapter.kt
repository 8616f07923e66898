/*
 * Reads and writes WatchlistRequest as JSON through Moshi. During fromJson, portfolioid and sort
 * must appear, and action, bring_sums and include_pair_attr each clear a bit in mask when present.
 * The final mask chooses between calling the constructor directly and a cached reflective
 * constructor that applies the declared defaults for absent keys. toJson writes every field under
 * its JSON key.
 */
package com.quaterex.investing.features.watchlist.user.data.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WatchlistRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WatchlistRequest>() {
  /**
   * Capacity 38 equals the length of the text appended below, so the builder does not grow.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter").append('(').append("WatchlistRequest").append(')')
    }

  private val options: JsonReader.Options = JsonReader.Options.of("portfolioid", "sort", "action",
      "bring_sums", "include_pair_attr")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "portfolioId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sort")

  /**
   * Shared by bring_sums and include_pair_attr; one adapter per value type is enough.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "bringSums")

  /**
   * Lazily filled without a lock; if two first reads race, each resolves an equivalent constructor
   * and either may be kept.
   */
  @Volatile
  private var constructorRef: Constructor<WatchlistRequest>? = null

  override fun fromJson(reader: JsonReader): WatchlistRequest {
    var portfolioId: Long? = null
    var sort: String? = null
    var action: String? = null
    var bringSums: Boolean? = false
    // If include_pair_attr is absent, bit 4 stays set and the constructor uses the declared
    // default true, not this false.
    var includePairAttr: Boolean? = false
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          portfolioId = longAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("portfolioId", "portfolioid", reader)
        // sort has no default and so no mask bit; a missing key is caught after the loop by
        // missingProperty.
        1 -> sort = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort",
            reader)
        2 -> {
          action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
              reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          bringSums = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("bringSums", "bring_sums", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          includePairAttr = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("includePairAttr", "include_pair_attr", reader)
          mask = mask and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 0 and 1 belong to the required fields and are never cleared, so 0xffffffe3 holds only
    // when bits 2 to 4 were all cleared. Example: portfolioid, sort and bring_sums present gives
    // -1 & 0xfffffff7 = 0xfffffff7, so action and include_pair_attr come from defaults.
    if (mask == 0xffffffe3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return WatchlistRequest(
          portfolioId = portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid",
              reader),
          sort = sort ?: throw Util.missingProperty("sort", "sort", reader),
          action = action!!,
          bringSums = bringSums!!,
          includePairAttr = includePairAttr!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WatchlistRequest> = this.constructorRef ?:
          WatchlistRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader),
          sort ?: throw Util.missingProperty("sort", "sort", reader),
          action,
          bringSums,
          includePairAttr,
          mask,
          null
      )
    }
  }

  /**
   * Writes the five keys in the same order the class declares them, defaults included.
   */
  override fun toJson(writer: JsonWriter, value_: WatchlistRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("portfolioid")
    longAdapter.toJson(writer, value_.portfolioId)
    writer.name("sort")
    stringAdapter.toJson(writer, value_.sort)
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.name("bring_sums")
    booleanAdapter.toJson(writer, value_.bringSums)
    writer.name("include_pair_attr")
    booleanAdapter.toJson(writer, value_.includePairAttr)
    writer.endObject()
  }
}
