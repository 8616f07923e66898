/*
 * Converts HoldingsRequest to and from JSON with Moshi. fromJson matches keys by their position in
 * options and decodes each value with a shared child adapter. For each defaultable field it reads,
 * it clears a bit in a mask. If all such fields were present, it calls the constructor directly.
 * Otherwise it calls the cached synthetic default-argument constructor with the mask, so missing
 * values take their defaults.
 */
package com.quaterex.investing.feature.holdings.data.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HoldingsRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HoldingsRequest>() {
  /**
   * selectName returns the index in this list, so the when branches in fromJson must keep the same
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "bring_sums",
      "include_pair_attr", "pair_id", "portfolioid", "positionType", "sort")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "action")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "bringSums")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "pairId")

  /**
   * This is separate from stringAdapter because sort is nullable, so a JSON null is accepted
   * instead of raising unexpectedNull.
   */
  private val sortAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "sort")

  /**
   * Set after the first lookup. Concurrent first calls may each look it up and store the same
   * constructor.
   */
  @Volatile
  private var constructor: Constructor<HoldingsRequest>? = null

  override fun fromJson(reader: JsonReader): HoldingsRequest {
    // These are placeholders only. If the key is absent, its mask bit stays set and the
    // constructor uses its own default instead.
    var bringSums: Boolean = false

    var includePairAttr: Boolean = false

    // The bits match parameter indexes: bringSums is 1, includePairAttr is 2 and sort is 6.
    var mask0 = -1

    reader.beginObject()
    var action: String? = null
    var pairId: Long? = null
    var portfolioId: Long? = null
    var positionType: String? = null
    var sort: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
            reader)
        1 -> {
          bringSums = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bringSums",
              "bring_sums", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          includePairAttr = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "includePairAttr", "include_pair_attr", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> pairId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairId", "pair_id",
            reader)
        4 -> portfolioId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolioId",
            "portfolioid", reader)
        5 -> positionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "positionType", "positionType", reader)
        6 -> {
          // An explicit null still clears the bit, so sort ends up null rather than defaulted.
          sort = sortAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // 0xffffffb9 is -1 with bits 1, 2 and 6 cleared. For example, JSON lacking only sort leaves
    // the mask at 0xfffffff9, so the reflective path runs.
    if (mask0 == 0xffffffb9.toInt()) {
      return HoldingsRequest(
        action = action ?: throw Util.missingProperty("action", "action", reader),
        bringSums = bringSums,
        includePairAttr = includePairAttr,
        pairId = pairId ?: throw Util.missingProperty("pairId", "pair_id", reader),
        portfolioId = portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader),
        positionType = positionType ?: throw Util.missingProperty("positionType", "positionType",
            reader),
        sort = sort
      )
    } else {
      val localConstructor = this.constructor
        ?: HoldingsRequest::class.java.getDeclaredConstructor(String::class.java, Boolean::class.java, Boolean::class.java, Long::class.java, Long::class.java,
            String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also {
              this.constructor = it
            }
      // Missing required keys still throw missingProperty before the call. The trailing null fills
      // the marker parameter.
      return localConstructor.newInstance(
          action ?: throw Util.missingProperty("action", "action", reader),
          bringSums,
          includePairAttr,
          pairId ?: throw Util.missingProperty("pairId", "pair_id", reader),
          portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader),
          positionType ?: throw Util.missingProperty("positionType", "positionType", reader),
          sort,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HoldingsRequest?) {
    // Null is rejected. Wrap the adapter with nullSafe() to allow it.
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
    writer.name("pair_id")
    longAdapter.toJson(writer, value_.pairId)
    writer.name("portfolioid")
    longAdapter.toJson(writer, value_.portfolioId)
    writer.name("positionType")
    stringAdapter.toJson(writer, value_.positionType)
    writer.name("sort")
    sortAdapter.toJson(writer, value_.sort)
    writer.endObject()
  }

  /**
   * 37 is the exact length of the text: 21 for the prefix, 15 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("HoldingsRequest").append(')') }
}
