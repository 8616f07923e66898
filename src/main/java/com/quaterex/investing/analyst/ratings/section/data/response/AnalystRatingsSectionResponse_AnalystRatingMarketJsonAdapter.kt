package com.quaterex.investing.analyst.ratings.section.data.response

import unnamed.AdapterHelpers
import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriteHelpers
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.NullChecks
import unnamed.cdd
import unnamed.uxp

class AnalystRatingsSectionResponse_AnalystRatingMarketJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnalystRatingsSectionResponse.AnalystRatingMarket>() {
  /**
   * The position of each name here is its case number in fromJson's when, so inserting or
   * reordering a name shifts every case after it.
   */
  private val options: cdd = cdd.a("country_id", "is_default", "market_name",
      "flag_icon_url", "market_cap_med", "market_cap_mega", "market_cap_small",
      "market_cap_micro", "market_cap_large", "flag_icon_url_flat", "flag_icon_url_circular")

  private val countryIdAdapter: JsonAdapter<Int> = moshi.b(Int::class.java, emptySet(), "countryId")

  private val isDefaultAdapter: JsonAdapter<Boolean> = moshi.b(Boolean::class.java, emptySet(),
      "isDefault")

  /**
   * One String adapter serves all nine String fields; each call site still reports its own field
   * and key when a value is null or missing.
   */
  private val marketNameAdapter: JsonAdapter<String> = moshi.b(String::class.java, emptySet(),
      "marketName")

  /**
   * 71 is the length of the message: 21 for the prefix with its parenthesis, 29 + 1 + 19 for the
   * nested type name, and 1 for the closing parenthesis.
   */
  override fun toString(): String = AdapterHelpers.sizedString(71,
      "GeneratedJsonAdapter(AnalystRatingsSectionResponse.AnalystRatingMarket)")

  override fun fromJson(reader: JsonReader): AnalystRatingsSectionResponse.AnalystRatingMarket {
    reader.b()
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
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (reader.n()) {
      when (reader.b0(options)) {
        // unknown name: skip it and its value
        -1 -> {
          reader.d0()
          reader.e0()
        }
        // Every field is required. An explicit null throws here inside the loop, while a key that
        // never appears leaves the local null and throws only when the object is built.
        0 -> countryId = countryIdAdapter.fromJson(reader) ?: throw uxp.l("countryId",
            "country_id", reader)
        1 -> isDefault = isDefaultAdapter.fromJson(reader) ?: throw uxp.l("isDefault",
            "is_default", reader)
        2 -> marketName = marketNameAdapter.fromJson(reader) ?: throw uxp.l("marketName",
            "market_name", reader)
        3 -> flagIconUrl = marketNameAdapter.fromJson(reader) ?: throw uxp.l("flagIconUrl",
            "flag_icon_url", reader)
        4 -> marketCapMed = marketNameAdapter.fromJson(reader) ?: throw uxp.l("marketCapMed",
            "market_cap_med", reader)
        5 -> marketCapMega = marketNameAdapter.fromJson(reader) ?: throw uxp.l("marketCapMega",
            "market_cap_mega", reader)
        6 -> marketCapSmall = marketNameAdapter.fromJson(reader) ?: throw uxp.l("marketCapSmall",
            "market_cap_small", reader)
        7 -> marketCapMicro = marketNameAdapter.fromJson(reader) ?: throw uxp.l("marketCapMicro",
            "market_cap_micro", reader)
        8 -> marketCapLarge = marketNameAdapter.fromJson(reader) ?: throw uxp.l("marketCapLarge",
            "market_cap_large", reader)
        9 -> flagIconUrlFlat = marketNameAdapter.fromJson(reader) ?:
            throw uxp.l("flagIconUrlFlat", "flag_icon_url_flat", reader)
        10 -> flagIconUrlCircular = marketNameAdapter.fromJson(reader) ?:
            throw uxp.l("flagIconUrlCircular", "flag_icon_url_circular", reader)
      }
    }
    reader.d()
    // A local still null here means its key was absent, since a null value would already have
    // thrown in the loop.
    return AnalystRatingsSectionResponse.AnalystRatingMarket(
      countryId = countryId ?: throw uxp.f("countryId", "country_id", reader),
      isDefault = isDefault ?: throw uxp.f("isDefault", "is_default", reader),
      marketName = marketName ?: throw uxp.f("marketName", "market_name", reader),
      flagIconUrl = flagIconUrl ?: throw uxp.f("flagIconUrl", "flag_icon_url", reader),
      marketCapMed = marketCapMed ?: throw uxp.f("marketCapMed", "market_cap_med",
          reader),
      marketCapMega = marketCapMega ?: throw uxp.f("marketCapMega", "market_cap_mega",
          reader),
      marketCapSmall = marketCapSmall ?: throw uxp.f("marketCapSmall", "market_cap_small",
          reader),
      marketCapMicro = marketCapMicro ?: throw uxp.f("marketCapMicro", "market_cap_micro",
          reader),
      marketCapLarge = marketCapLarge ?: throw uxp.f("marketCapLarge", "market_cap_large",
          reader),
      flagIconUrlFlat = flagIconUrlFlat ?: throw uxp.f("flagIconUrlFlat",
          "flag_icon_url_flat", reader),
      flagIconUrlCircular = flagIconUrlCircular ?: throw uxp.f("flagIconUrlCircular",
          "flag_icon_url_circular", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AnalystRatingsSectionResponse.AnalystRatingMarket?) {
    // Nothing is written for a null value; callers that need JSON null must wrap the adapter.
    if (value_ == null) {
      NullChecks.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
      return
    }

    writer.b()
    writer.r("country_id")
    // The last argument is the next field's key. No separate name call comes before the isDefault
    // and marketName values, so reordering fields means moving these keys too.
    JsonWriteHelpers.writeIntAndName(value_.countryId, countryIdAdapter, writer, "is_default")
    JsonWriteHelpers.writeBooleanAndName(value_.isDefault, isDefaultAdapter, writer, "market_name")
    marketNameAdapter.toJson(writer, value_.marketName)
    writer.r("flag_icon_url")
    marketNameAdapter.toJson(writer, value_.flagIconUrl)
    writer.r("market_cap_med")
    marketNameAdapter.toJson(writer, value_.marketCapMed)
    writer.r("market_cap_mega")
    marketNameAdapter.toJson(writer, value_.marketCapMega)
    writer.r("market_cap_small")
    marketNameAdapter.toJson(writer, value_.marketCapSmall)
    writer.r("market_cap_micro")
    marketNameAdapter.toJson(writer, value_.marketCapMicro)
    writer.r("market_cap_large")
    marketNameAdapter.toJson(writer, value_.marketCapLarge)
    writer.r("flag_icon_url_flat")
    marketNameAdapter.toJson(writer, value_.flagIconUrlFlat)
    writer.r("flag_icon_url_circular")
    marketNameAdapter.toJson(writer, value_.flagIconUrlCircular)
    writer.g()
  }
}
