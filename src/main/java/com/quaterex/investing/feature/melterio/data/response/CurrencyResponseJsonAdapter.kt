package com.quaterex.investing.feature.melterio.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.y5g

@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType",
    "LocalVariableName", "RedundantVisibilityModifier", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
public class CurrencyResponseJsonAdapter(moshi: y5g) : tad<CurrencyResponse>() {
  /**
   * Position in this list is the index matched in fromJson; keep both in step.
   */
  private val options: cdd = cdd.a(
    "cur_id", 
    "name", 
    "short_name", 
    "country_id", 
    "fullname")

  private val intAdapter: tad<Int> = moshi.b(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: tad<String?> =
      moshi.b(String::class.java, emptySet(), "symbol")

  /**
   * 38 is the exact length of "GeneratedJsonAdapter(CurrencyResponse)": 21 + 16 + 1.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CurrencyResponse").append(')') }

  public override fun fromJson(reader: fdd): CurrencyResponse {
    var id: Int? = null
    var symbol: String? = null
    var currencyCode: String? = null
    var countryId: String? = null
    var fullName: String? = null
    reader.b()
    while (reader.n()) {
      when (reader.b0(options)) {
        // An explicit null for cur_id throws here; absence is caught after the loop.
        0 -> id = intAdapter.fromJson(reader) ?: throw uxp.l("id", "cur_id", reader)
        1 -> symbol = stringAdapter.fromJson(reader)
        2 -> currencyCode = stringAdapter.fromJson(reader)
        3 -> countryId = stringAdapter.fromJson(reader)
        4 -> fullName = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.d0()
          reader.e0()
        }
      }
    }
    reader.d()
    // Throws when cur_id never appeared; the string fields stay null if absent.
    return CurrencyResponse(
        id = id ?: throw uxp.f("id", "cur_id", reader),
        symbol = symbol,
        currencyCode = currencyCode,
        countryId = countryId,
        fullName = fullName
    )
  }

  /**
   * Writes all five keys in options order.
   */
  public override fun toJson(writer: ced, value_: CurrencyResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.r("cur_id")
    intAdapter.toJson(writer, value_.id)
    writer.r("name")
    stringAdapter.toJson(writer, value_.symbol)
    writer.r("short_name")
    stringAdapter.toJson(writer, value_.currencyCode)
    writer.r("country_id")
    stringAdapter.toJson(writer, value_.countryId)
    writer.r("fullname")
    stringAdapter.toJson(writer, value_.fullName)
    writer.g()
  }
}
