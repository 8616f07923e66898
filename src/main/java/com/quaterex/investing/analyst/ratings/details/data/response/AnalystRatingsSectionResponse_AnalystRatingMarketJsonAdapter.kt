package com.quaterex.investing.analyst.ratings.details.data.response

import unnamed.cdd
import unnamed.ced
import unnamed.fdd
import unnamed.tad
import unnamed.uxp
import unnamed.xq7
import unnamed.y5g

/**
 * Adapter for one market entry. All eleven fields are required, so a payload that lacks any of
 * them, or holds null for one, fails instead of producing a partial object.
 */
class AnalystRatingsSectionResponse_AnalystRatingMarketJsonAdapter(moshi: y5g) : tad<AnalystRatingsSectionResponse.AnalystRatingMarket>() {
    /**
     * Each position here is a branch number in fromJson: "country_id" is 0 and
     * "flag_icon_url_circular" is 10. Inserting or reordering a name without renumbering the
     * branches would put values into the wrong fields.
     */
    val options: cdd = cdd.a("country_id","is_default","market_name","flag_icon_url","market_cap_med","market_cap_mega","market_cap_small","market_cap_micro","market_cap_large","flag_icon_url_flat","flag_icon_url_circular")
    val countryIdAdapter: tad<Int> = moshi.b(Int::class.java, xq7.b, "countryId")
    val isDefaultAdapter: tad<Boolean> = moshi.b(Boolean::class.java, xq7.b, "isDefault")
    /**
     * One adapter serves all nine string fields. It is typed nullable, so the null checks in
     * fromJson are what make each string required.
     */
    val stringAdapter: tad<String?> = moshi.b(String::class.java, xq7.b, "marketName")
    override fun toString(): String = buildString(71) { append("GeneratedJsonAdapter(AnalystRatingsSectionResponse.AnalystRatingMarket)") }
    override fun fromJson(reader: fdd): AnalystRatingsSectionResponse.AnalystRatingMarket {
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
      reader.b()
      // If a key repeats, the later value overwrites the earlier one.
      while (reader.n()) {
        when (reader.b0(this.options)) {
          0 -> {
            // An explicit JSON null fails here, at the key. A key that never appears is caught
            // only after the loop.
            countryId = this.countryIdAdapter.fromJson(reader) ?: throw uxp.l("countryId", "country_id", reader)
          }
          1 -> {
            isDefault = this.isDefaultAdapter.fromJson(reader) ?: throw uxp.l("isDefault", "is_default", reader)
          }
          2 -> {
            marketName = this.stringAdapter.fromJson(reader) ?: throw uxp.l("marketName", "market_name", reader)
          }
          3 -> {
            flagIconUrl = this.stringAdapter.fromJson(reader) ?: throw uxp.l("flagIconUrl", "flag_icon_url", reader)
          }
          4 -> {
            marketCapMed = this.stringAdapter.fromJson(reader) ?: throw uxp.l("marketCapMed", "market_cap_med", reader)
          }
          5 -> {
            marketCapMega = this.stringAdapter.fromJson(reader) ?: throw uxp.l("marketCapMega", "market_cap_mega", reader)
          }
          6 -> {
            marketCapSmall = this.stringAdapter.fromJson(reader) ?: throw uxp.l("marketCapSmall", "market_cap_small", reader)
          }
          7 -> {
            marketCapMicro = this.stringAdapter.fromJson(reader) ?: throw uxp.l("marketCapMicro", "market_cap_micro", reader)
          }
          8 -> {
            marketCapLarge = this.stringAdapter.fromJson(reader) ?: throw uxp.l("marketCapLarge", "market_cap_large", reader)
          }
          9 -> {
            flagIconUrlFlat = this.stringAdapter.fromJson(reader) ?: throw uxp.l("flagIconUrlFlat", "flag_icon_url_flat", reader)
          }
          10 -> {
            flagIconUrlCircular = this.stringAdapter.fromJson(reader) ?: throw uxp
                .l("flagIconUrlCircular", "flag_icon_url_circular", reader)
          }
          -1 -> {
            // Unknown name, skip it. Extra fields in the payload therefore do not break parsing.
            reader.d0()
            reader.e0()
          }
        }
      }
      reader.d()
      // Any field never seen in the object fails here, with both the property name and its JSON
      // key.
      return AnalystRatingsSectionResponse.AnalystRatingMarket(countryId= countryId ?: throw uxp.f("countryId", "country_id", reader),
          isDefault= isDefault ?: throw uxp.f("isDefault", "is_default", reader),
          marketName= marketName ?: throw uxp.f("marketName", "market_name", reader),
          flagIconUrl= flagIconUrl ?: throw uxp.f("flagIconUrl", "flag_icon_url", reader),
          marketCapMed= marketCapMed ?: throw uxp.f("marketCapMed", "market_cap_med", reader),
          marketCapMega= marketCapMega ?: throw uxp.f("marketCapMega", "market_cap_mega", reader),
          marketCapSmall= marketCapSmall ?: throw uxp.f("marketCapSmall", "market_cap_small", reader),
          marketCapMicro= marketCapMicro ?: throw uxp.f("marketCapMicro", "market_cap_micro", reader),
          marketCapLarge= marketCapLarge ?: throw uxp.f("marketCapLarge", "market_cap_large", reader),
          flagIconUrlFlat= flagIconUrlFlat ?: throw uxp.f("flagIconUrlFlat", "flag_icon_url_flat", reader),
          flagIconUrlCircular= flagIconUrlCircular ?: throw uxp.f("flagIconUrlCircular", "flag_icon_url_circular", reader))
    }

    override fun toJson(writer: ced, value: AnalystRatingsSectionResponse.AnalystRatingMarket?) {
      value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      // Keys are written under the same names and in the same order as the options list, so the
      // output parses back with this adapter.
      writer.b()
      writer.r("country_id")
      this.countryIdAdapter.toJson(writer, value.countryId)
      writer.r("is_default")
      this.isDefaultAdapter.toJson(writer, value.isDefault)
      writer.r("market_name")
      this.stringAdapter.toJson(writer, value.marketName)
      writer.r("flag_icon_url")
      this.stringAdapter.toJson(writer, value.flagIconUrl)
      writer.r("market_cap_med")
      this.stringAdapter.toJson(writer, value.marketCapMed)
      writer.r("market_cap_mega")
      this.stringAdapter.toJson(writer, value.marketCapMega)
      writer.r("market_cap_small")
      this.stringAdapter.toJson(writer, value.marketCapSmall)
      writer.r("market_cap_micro")
      this.stringAdapter.toJson(writer, value.marketCapMicro)
      writer.r("market_cap_large")
      this.stringAdapter.toJson(writer, value.marketCapLarge)
      writer.r("flag_icon_url_flat")
      this.stringAdapter.toJson(writer, value.flagIconUrlFlat)
      writer.r("flag_icon_url_circular")
      this.stringAdapter.toJson(writer, value.flagIconUrlCircular)
      writer.g()
    }
  }
