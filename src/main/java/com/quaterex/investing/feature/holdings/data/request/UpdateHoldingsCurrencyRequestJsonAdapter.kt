/*
 * Converts UpdateHoldingsCurrencyRequest to and from JSON with Moshi. fromJson reads known keys
 * into locals and uses a mask to track which of the three defaulted properties appeared. If all of
 * them did, it calls the constructor directly. Otherwise it calls the cached synthetic
 * default-argument constructor, so absent ones take the class defaults. toJson writes the seven
 * properties in a fixed order.
 */
package com.quaterex.investing.feature.holdings.data.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateHoldingsCurrencyRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateHoldingsCurrencyRequest>() {
  /**
   * The order here fixes the indexes that selectName returns and that fromJson's when branches
   * match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "bring_sums",
      "include_pair_attr", "pair_id", "portfolioid", "positionType", "toCurrency")

  /**
   * This adapter is shared by action, positionType and toCurrency, which are all non-null, so a
   * JSON null for any of them throws unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "action")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "bringSums")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "pairId")

  /**
   * Filled on the first reflective use and reused afterwards.
   */
  @Volatile
  private var constructor: Constructor<UpdateHoldingsCurrencyRequest>? = null

  override fun fromJson(reader: JsonReader): UpdateHoldingsCurrencyRequest {
    // These initial values are placeholders. The data class defaults bringSums to true; when the
    // key is absent, its mask bit stays set, so the constructor supplies true rather than this
    // false.
    var bringSums: Boolean = false

    var includePairAttr: Boolean = false

    var pairId: Long = 0L

    // The bits follow parameter indexes: bringSums is 1, includePairAttr is 2 and pairId is 3.
    var mask0 = -1

    reader.beginObject()
    var action: String? = null
    var portfolioId: Long? = null
    var positionType: String? = null
    var toCurrency: String? = null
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
        3 -> {
          // pair_id is optional, so it goes into a non-null local tracked by bit 3. portfolioid
          // stays nullable until it is checked as required.
          pairId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairId", "pair_id",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> portfolioId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolioId",
            "portfolioid", reader)
        5 -> positionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "positionType", "positionType", reader)
        6 -> toCurrency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toCurrency",
            "toCurrency", reader)
        else -> Unit
      }
    }
    reader.endObject()
    // 0xfffffff1 is -1 with bits 1 to 3 cleared. For example, JSON with only action, portfolioid,
    // positionType and toCurrency keeps the mask at -1. The reflective path then yields bringSums
    // true, includePairAttr false and pairId 0.
    if (mask0 == 0xfffffff1.toInt()) {
      return UpdateHoldingsCurrencyRequest(
        action = action ?: throw Util.missingProperty("action", "action", reader),
        bringSums = bringSums,
        includePairAttr = includePairAttr,
        pairId = pairId,
        portfolioId = portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid",
            reader),
        positionType = positionType ?: throw Util.missingProperty("positionType", "positionType",
            reader),
        toCurrency = toCurrency ?: throw Util.missingProperty("toCurrency", "toCurrency", reader)
      )
    } else {
      val localConstructor = this.constructor
        ?: UpdateHoldingsCurrencyRequest::class.java.getDeclaredConstructor(String::class.java, Boolean::class.java, Boolean::class.java, Long::class.java, Long::class.java,
            String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also {
              this.constructor = it
            }
      // Required values are checked before the call, so missing keys throw missingProperty here
      // too. The mask and the trailing null fill the two extra parameters of the default-argument
      // constructor.
      return localConstructor.newInstance(
          action ?: throw Util.missingProperty("action", "action", reader),
          bringSums,
          includePairAttr,
          pairId,
          portfolioId ?: throw Util.missingProperty("portfolioId", "portfolioid", reader),
          positionType ?: throw Util.missingProperty("positionType", "positionType", reader),
          toCurrency ?: throw Util.missingProperty("toCurrency", "toCurrency", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UpdateHoldingsCurrencyRequest?) {
    // Null values are rejected. Wrap the adapter with nullSafe() to allow them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, defaults included, so the output carries all seven keys.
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
    writer.name("toCurrency")
    stringAdapter.toJson(writer, value_.toCurrency)
    writer.endObject()
  }

  /**
   * 51 is the exact length of the text: 21 for the prefix, 29 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UpdateHoldingsCurrencyRequest").append(')') }
}
