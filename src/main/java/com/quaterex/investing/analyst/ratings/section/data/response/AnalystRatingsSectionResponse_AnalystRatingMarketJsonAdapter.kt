/*
 * Converts between JSON objects and AnalystRatingsSectionResponse.AnalystRatingMarket values for
 * Moshi. fromJson reads eleven snake_case keys and toJson writes the same eleven. Three delegate
 * adapters built from the Moshi instance do the per-value work: one for the Int country id, one
 * for the Boolean default flag, and one String adapter reused for all nine text fields. fromJson
 * keeps each field in a nullable local while it walks the object and builds the model only after
 * the closing brace, so keys may arrive in any order. Every field is required and non-null: a JSON
 * null fails through unexpectedNull as soon as it is read, and an absent key fails through
 * missingProperty when the model is built.
 */
package com.quaterex.investing.analyst.ratings.section.data.response

import unnamed.AdapterHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import unnamed.JsonWriteHelpers
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullChecks
import com.squareup.moshi.internal.Util

internal class AnalystRatingsSectionResponse_AnalystRatingMarketJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnalystRatingsSectionResponse.AnalystRatingMarket>() {
  /**
   * selectName returns the position of a key in this list, so country_id is 0 and
   * flag_icon_url_circular is 10. The numbered branches in fromJson must keep the same numbering
   * whenever a key is added or moved.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country_id", "is_default", "market_name",
      "flag_icon_url", "market_cap_med", "market_cap_mega", "market_cap_small",
      "market_cap_micro", "market_cap_large", "flag_icon_url_flat", "flag_icon_url_circular")

  private val countryIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "countryId")

  private val isDefaultAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDefault")

  /**
   * Despite its name, this adapter reads and writes every String property, not only market_name. A
   * change to it affects all nine text keys.
   */
  private val marketNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "marketName")

  override fun toString(): String = AdapterHelpers.sizedString(71,
      "GeneratedJsonAdapter(AnalystRatingsSectionResponse.AnalystRatingMarket)")

  override fun fromJson(reader: JsonReader): AnalystRatingsSectionResponse.AnalystRatingMarket {
    reader.beginObject()
    var countryId: Int? = null
    var isDefault: Boolean? = null
    var marketName: String? = null
    var flagIconUrl: String? = null
    var marketCapMed: String? = null
    var marketCapMega: String? = null
    var marketCapSmall: String? = null
    var marketCapMicro: String? = null
    var marketCapLarge: String? = null
    var flagIconUrlFlat: String? = null
    var flagIconUrlCircular: String? = null
    // Each pass consumes one name and its value. If a key appears twice, the later value wins,
    // because each branch simply reassigns its local.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // unknown name: skip it and its value
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> countryId = countryIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryId",
            "country_id", reader)
        1 -> isDefault = isDefaultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault",
            "is_default", reader)
        2 -> marketName = marketNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketName",
            "market_name", reader)
        3 -> flagIconUrl = marketNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flagIconUrl",
            "flag_icon_url", reader)
        4 -> marketCapMed = marketNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketCapMed",
            "market_cap_med", reader)
        5 -> marketCapMega = marketNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketCapMega",
            "market_cap_mega", reader)
        6 -> marketCapSmall = marketNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketCapSmall",
            "market_cap_small", reader)
        7 -> marketCapMicro = marketNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketCapMicro",
            "market_cap_micro", reader)
        8 -> marketCapLarge = marketNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketCapLarge",
            "market_cap_large", reader)
        9 -> flagIconUrlFlat = marketNameAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("flagIconUrlFlat", "flag_icon_url_flat", reader)
        10 -> flagIconUrlCircular = marketNameAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("flagIconUrlCircular", "flag_icon_url_circular", reader)
      }
    }
    reader.endObject()
    // The missing-key checks run in argument order. When several keys are absent, the error names
    // the first one listed here; with both country_id and market_name missing, it reports
    // country_id.
    return AnalystRatingsSectionResponse.AnalystRatingMarket(
      countryId = countryId ?: throw Util.missingProperty("countryId", "country_id", reader),
      isDefault = isDefault ?: throw Util.missingProperty("isDefault", "is_default", reader),
      marketName = marketName ?: throw Util.missingProperty("marketName", "market_name", reader),
      flagIconUrl = flagIconUrl ?: throw Util.missingProperty("flagIconUrl", "flag_icon_url", reader),
      marketCapMed = marketCapMed ?: throw Util.missingProperty("marketCapMed", "market_cap_med",
          reader),
      marketCapMega = marketCapMega ?: throw Util.missingProperty("marketCapMega", "market_cap_mega",
          reader),
      marketCapSmall = marketCapSmall ?: throw Util.missingProperty("marketCapSmall", "market_cap_small",
          reader),
      marketCapMicro = marketCapMicro ?: throw Util.missingProperty("marketCapMicro", "market_cap_micro",
          reader),
      marketCapLarge = marketCapLarge ?: throw Util.missingProperty("marketCapLarge", "market_cap_large",
          reader),
      flagIconUrlFlat = flagIconUrlFlat ?: throw Util.missingProperty("flagIconUrlFlat",
          "flag_icon_url_flat", reader),
      flagIconUrlCircular = flagIconUrlCircular ?: throw Util.missingProperty("flagIconUrlCircular",
          "flag_icon_url_circular", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AnalystRatingsSectionResponse.AnalystRatingMarket?) {
    // A null model goes to NullChecks.fail with a hint to use nullSafe. The return stops anything
    // from being written if that call does not throw.
    if (value_ == null) {
      NullChecks.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }

    writer.beginObject()
    writer.name("country_id")
    // The helper is given the following key, is_default, so no separate writer.name call comes
    // before the Boolean. The Boolean helper likewise receives market_name, so the next call
    // writes that key's value directly.
    JsonWriteHelpers.writeIntAndName(value_.countryId, countryIdAdapter, writer, "is_default")
    JsonWriteHelpers.writeBooleanAndName(value_.isDefault, isDefaultAdapter, writer, "market_name")
    marketNameAdapter.toJson(writer, value_.marketName)
    writer.name("flag_icon_url")
    marketNameAdapter.toJson(writer, value_.flagIconUrl)
    writer.name("market_cap_med")
    marketNameAdapter.toJson(writer, value_.marketCapMed)
    writer.name("market_cap_mega")
    marketNameAdapter.toJson(writer, value_.marketCapMega)
    writer.name("market_cap_small")
    marketNameAdapter.toJson(writer, value_.marketCapSmall)
    writer.name("market_cap_micro")
    marketNameAdapter.toJson(writer, value_.marketCapMicro)
    writer.name("market_cap_large")
    marketNameAdapter.toJson(writer, value_.marketCapLarge)
    writer.name("flag_icon_url_flat")
    marketNameAdapter.toJson(writer, value_.flagIconUrlFlat)
    writer.name("flag_icon_url_circular")
    marketNameAdapter.toJson(writer, value_.flagIconUrlCircular)
    writer.endObject()
  }
}
