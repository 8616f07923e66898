/*
 * Reads and writes a Currency object with four required keys: an integer id and three strings.
 * fromJson collects each field into a nullable local as its key turns up, in any order. It then
 * requires all four once the object is closed. One string adapter serves all three text fields,
 * and toJson writes the keys back in a fixed order.
 */
package com.quaterex.investing.features.welbevio.table.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CryptoResponse_CurrencyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CryptoResponse.Currency>() {
  /**
   * The option order fixes the indices used below: 0 is currency_ID, 1 is currency_short_name, 2
   * is fullname and 3 is country_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("currency_ID", "currency_short_name", "fullname", "country_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "currencyId")

  /**
   * This one adapter is shared by shortName, fullName and countryId, because all three are plain
   * strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "shortName")

  public override fun fromJson(reader: JsonReader): CryptoResponse.Currency {
    var currencyId: Int? = null
    var shortName: String? = null
    var fullName: String? = null
    var countryId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch rejects an explicit JSON null right away. A repeated key simply overwrites
        // the earlier value.
        0 -> currencyId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyId",
            "currency_ID", reader)
        1 -> shortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shortName",
            "currency_short_name", reader)
        2 -> fullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName",
            "fullname", reader)
        3 -> countryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryId",
            "country_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in this order, so an object missing several keys reports currency_ID first.
    // For example, {"fullname":"x"} fails on currency_ID even though three keys are absent.
    return CryptoResponse.Currency(
      currencyId = currencyId ?: throw Util.missingProperty("currencyId", "currency_ID", reader),
      shortName = shortName ?: throw Util.missingProperty("shortName", "currency_short_name",
          reader),
      fullName = fullName ?: throw Util.missingProperty("fullName", "fullname", reader),
      countryId = countryId ?: throw Util.missingProperty("countryId", "country_id", reader)
    )
  }

  /**
   * Output order is always currency_ID, currency_short_name, fullname, country_id, whatever order
   * the input had.
   */
  public override fun toJson(writer: JsonWriter, value_: CryptoResponse.Currency?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency_ID")
    intAdapter.toJson(writer, value_.currencyId)
    writer.name("currency_short_name")
    stringAdapter.toJson(writer, value_.shortName)
    writer.name("fullname")
    stringAdapter.toJson(writer, value_.fullName)
    writer.name("country_id")
    stringAdapter.toJson(writer, value_.countryId)
    writer.endObject()
  }

  /**
   * The capacity of 45 is 21 characters for "GeneratedJsonAdapter(", 23 for
   * "CryptoResponse.Currency" and 1 for ")".
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CryptoResponse.Currency").append(')') }
}
