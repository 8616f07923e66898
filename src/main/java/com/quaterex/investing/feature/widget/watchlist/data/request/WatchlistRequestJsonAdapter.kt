/*
 * Converts a WatchlistRequest to and from a JSON object with the keys action, bring_sums,
 * include_pair_attr, portfolioid and sort. Of these, only sort is nullable and has a default.
 * fromJson tracks whether the sort key appeared in a bitmask. If the key appeared, it calls the
 * normal constructor. If not, it reflectively calls Kotlin's synthetic defaults constructor so
 * that sort's declared default applies. The lookup of that constructor is cached in a field that
 * persists across calls. toJson writes all five keys every time.
 */
package com.quaterex.investing.feature.widget.watchlist.data.request

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class WatchlistRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WatchlistRequest>() {
  /**
   * The indices from selectName follow this order: 0 is action, 1 bring_sums, 2 include_pair_attr,
   * 3 portfolioid and 4 sort.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "bring_sums",
      "include_pair_attr", "portfolioid", "sort")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "action")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "bringSums")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "portfolioId")

  /**
   * Unlike stringAdapter, this adapter's result is accepted when it is null, so an explicit JSON
   * null for sort is kept.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "sort")

  /**
   * This caches the reflective constructor after its first lookup. If two threads race, each
   * simply performs the lookup and stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<WatchlistRequest>? = null

  override fun fromJson(reader: JsonReader): WatchlistRequest {
    var action: String? = null
    var bringSums: Boolean? = null
    var includePairAttr: Boolean? = null
    var portfolioId: Long? = null
    var sort: String? = null
    // A set bit means that the parameter at that index should take its default. The value starts
    // as -1, with all bits set, and only bit 4, for sort as the fifth parameter, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          action = stringAdapter.fromJson(reader)
          if (action == null) {
            throw Util.unexpectedNull("action", "action", reader)
          }
        }
        1 -> {
          bringSums = booleanAdapter.fromJson(reader)
          if (bringSums == null) {
            throw Util.unexpectedNull("bringSums", "bring_sums", reader)
          }
        }
        2 -> {
          includePairAttr = booleanAdapter.fromJson(reader)
          if (includePairAttr == null) {
            throw Util.unexpectedNull("includePairAttr", "include_pair_attr", reader)
          }
        }
        3 -> {
          portfolioId = longAdapter.fromJson(reader)
          if (portfolioId == null) {
            throw Util.unexpectedNull("portfolioId", "portfolioid", reader)
          }
        }
        4 -> {
          sort = nullableStringAdapter.fromJson(reader)
          // -1 and 0xffffffef gives 0xffffffef, which clears bit 4. This happens even when the
          // value is JSON null, because the key was present.
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xffffffef only when the sort key was seen. In that case no default is
    // needed and the ordinary constructor is enough.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, call the constructor directly.
      if (action == null) {
        throw Util.missingProperty("action", "action", reader)
      }
      if (bringSums == null) {
        throw Util.missingProperty("bringSums", "bring_sums", reader)
      }
      if (includePairAttr == null) {
        throw Util.missingProperty("includePairAttr", "include_pair_attr", reader)
      }
      if (portfolioId == null) {
        throw Util.missingProperty("portfolioId", "portfolioid", reader)
      }
      return WatchlistRequest(
          action = action,
          bringSums = bringSums,
          includePairAttr = includePairAttr,
          portfolioId = portfolioId,
          sort = sort
      )
    }
    // Reflectively invoke the synthetic constructor when defaults are used
    val localConstructor: Constructor<WatchlistRequest> = this.constructorRef ?:
        WatchlistRequest::class.java.getDeclaredConstructor(String::class.java,
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Long::class.javaPrimitiveType,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // This is reached only when sort was absent and mask0 is still -1. Because bit 4 is set, the
    // synthetic constructor ignores the passed sort and uses its declared default, null. The final
    // null fills the default-constructor marker parameter. Required fields that are missing still
    // throw before the call.
    return localConstructor.newInstance(
        action ?: throw Util.missingProperty("action", "action", reader),
        bringSums ?: throw Util.missingProperty("bringSums", "bring_sums", reader),
        includePairAttr ?: throw Util.missingProperty("includePairAttr", "include_pair_attr",
            reader),
        portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader),
        sort,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: WatchlistRequest?) {
    // Writing a null request is rejected outright.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.name("bring_sums")
    booleanAdapter.toJson(writer, value_.bringSums)
    writer.name("include_pair_attr")
    booleanAdapter.toJson(writer, value_.includePairAttr)
    writer.name("portfolioid")
    longAdapter.toJson(writer, value_.portfolioId)
    // The sort key is always written, and a null sort is handed to the nullable adapter to write.
    writer.name("sort")
    nullableStringAdapter.toJson(writer, value_.sort)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(" + "WatchlistRequest" + ")"
}
