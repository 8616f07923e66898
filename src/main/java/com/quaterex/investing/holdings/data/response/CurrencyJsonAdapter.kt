/*
 * Reads and writes Currency as a flat JSON object of four required strings whose keys mix camel
 * case and snake case. One string adapter serves all four fields. fromJson collects each field
 * into its own nullable local and checks them all at the end, so keys may arrive in any order.
 * toJson writes them in the fixed order countryId, currency_ID, currency_short_name, fullName.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CurrencyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Currency>() {
  /**
   * Indices 0 to 3 follow this argument order and must stay aligned with the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countryId", "currency_ID",
      "currency_short_name", "fullName")

  /**
   * Only the adapter lookup is labelled countryId; the same instance parses the other three
   * fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "countryId")

  public override fun fromJson(reader: JsonReader): Currency {
    var countryId: String? = null
    var currencyId: String? = null
    var currencyShortName: String? = null
    var fullName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> countryId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryId", "countryId", reader)
        1 -> currencyId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyId", "currency_ID",
            reader)
        2 -> currencyShortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyShortName",
            "currency_short_name", reader)
        3 -> fullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName", "fullName", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments are evaluated top to bottom, so when several keys are absent the error
    // reports countryId first.
    return Currency(
        countryId = countryId ?: throw Util.missingProperty("countryId", "countryId", reader),
        currencyId = currencyId ?: throw Util.missingProperty("currencyId", "currency_ID", reader),
        currencyShortName = currencyShortName ?: throw Util.missingProperty("currencyShortName",
            "currency_short_name", reader),
        fullName = fullName ?: throw Util.missingProperty("fullName", "fullName", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Currency?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("countryId")
    stringAdapter.toJson(writer, value_.countryId)
    writer.name("currency_ID")
    stringAdapter.toJson(writer, value_.currencyId)
    writer.name("currency_short_name")
    stringAdapter.toJson(writer, value_.currencyShortName)
    writer.name("fullName")
    stringAdapter.toJson(writer, value_.fullName)
    writer.endObject()
  }

  /**
   * Capacity 30 is the 21-character prefix, 8 characters of Currency and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Currency").append(')')
    }
}
