/*
 * Reads and writes PositionsRequest as a JSON object with the keys portfolioid, pair_id,
 * positionType, action, bring_sums and include_pair_attr. fromJson walks the keys once and decodes
 * each value through one of three type adapters, each shared by the fields of its type. It also
 * tracks, in an int bit mask, which of the four defaulted constructor parameters it has seen. When
 * all four appeared it calls the constructor directly; otherwise it calls Kotlin's synthetic
 * default-arguments constructor through reflection, looked up once and cached. toJson always
 * writes all six keys in one fixed order.
 */
package com.quaterex.investing.feature.position.edit.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class PositionsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PositionsRequest>() {
  /**
   * The order of these keys fixes the indexes that selectName returns, and the when branches in
   * fromJson depend on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("portfolioid", "pair_id", 
      "positionType", "action", "bring_sums", "include_pair_attr")

  /**
   * Used for both portfolioid and pair_id, since both values are Long.
   */
  private val portfolioIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "portfolioId")

  private val positionTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "positionType")

  private val bringSumsAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "bringSums")

  /**
   * Holds the reflective constructor after its first lookup; concurrent first calls may each look
   * it up before one of them stores it.
   */
  @Volatile
  private var cachedConstructor: Constructor<PositionsRequest>? = null

  override fun fromJson(reader: JsonReader): PositionsRequest {
    var portfolioId: Long? = null
    var instrumentId: Long? = null
    var positionType: String? = null
    var action: String? = null
    var bringSums: Boolean? = false
    var includePairAttr: Boolean? = false
    // Starts with every bit set. Bits 0x4, 0x8, 0x10 and 0x20 stand for positionType, action,
    // bringSums and includePairAttr, and each is cleared when its key is read. Bits 0 and 1 never
    // change, because portfolioId and instrumentId have no default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws here instead of being stored, so a key that is present always
          // yields a non-null value.
          portfolioId = portfolioIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolioId",
              "portfolioid", reader)
        }
        1 -> {
          instrumentId = portfolioIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("instrumentId",
              "pair_id", reader)
        }
        2 -> {
          positionType = positionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("positionType",
              "positionType", reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          action = positionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
              "action", reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          bringSums = bringSumsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bringSums",
              "bring_sums", reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          includePairAttr = bringSumsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("includePairAttr",
              "include_pair_attr", reader)
          mask = mask and 0x00000020.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffc3 is -1 with exactly bits 2 to 5 cleared, meaning all four optional keys were
    // present. Example: input holding only portfolioid, pair_id, positionType and action gives a
    // mask of 0xfffffff3, which fails this test and takes the reflective path.
    if (mask == 0xffffffc3.toInt()) {
      // All parameters with defaults were set, call the constructor directly.
      @Suppress("UNCHECKED_CAST")
      return PositionsRequest(
        portfolioId = portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader),
        instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id", reader),
        positionType = positionType as String,
        action = action as String,
        bringSums = bringSums as Boolean,
        includePairAttr = includePairAttr as Boolean
      )
    } else {
      // Reflect only when parameters are absent.
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<PositionsRequest> = this.cachedConstructor ?:
          PositionsRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Integer::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      // Each bit still set in mask makes the synthetic constructor use the declared default for
      // that parameter, so the placeholder null or false passed there is ignored. The trailing
      // null fills the marker parameter. A missing portfolioid or pair_id throws in both branches.
      return localConstructor.newInstance(
          portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader),
          instrumentId ?: throw Util.missingProperty("instrumentId", "pair_id", reader),
          positionType,
          action,
          bringSums,
          includePairAttr,
          mask,
          null
      )
    }
  }

  /**
   * Writes no JSON null itself; nullable output requires the nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: PositionsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("portfolioid")
    portfolioIdAdapter.toJson(writer, value_.portfolioId)
    writer.name("pair_id")
    portfolioIdAdapter.toJson(writer, value_.instrumentId)
    writer.name("positionType")
    positionTypeAdapter.toJson(writer, value_.positionType)
    writer.name("action")
    positionTypeAdapter.toJson(writer, value_.action)
    writer.name("bring_sums")
    bringSumsAdapter.toJson(writer, value_.bringSums)
    writer.name("include_pair_attr")
    bringSumsAdapter.toJson(writer, value_.includePairAttr)
    writer.endObject()
  }

  /**
   * A capacity of 38 is the exact length of the result: 21 + 16 + 1 characters.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PositionsRequest").append(')') }
}
