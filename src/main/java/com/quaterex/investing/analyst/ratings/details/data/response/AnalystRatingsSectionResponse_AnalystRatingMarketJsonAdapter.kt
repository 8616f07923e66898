/*
 * Converts one AnalystRatingMarket between JSON and Kotlin using Moshi's streaming reader and
 * writer. fromJson matches each key against a fixed name table and stores the value in a local
 * variable. It skips keys it does not know, and once the object closes it builds the result,
 * failing if any of the eleven fields never appeared. toJson writes the same eleven keys in table
 * order. The options table and the when branches must stay index-aligned, and all string fields
 * share one adapter.
 */
package com.quaterex.investing.analyst.ratings.details.data.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Moshi

/**
 * Holds no per-call state: the name table and adapters are built once from the supplied Moshi and
 * reused by every fromJson and toJson call.
 */
class AnalystRatingsSectionResponse_AnalystRatingMarketJsonAdapter(moshi: Moshi) : JsonAdapter<AnalystRatingsSectionResponse.AnalystRatingMarket>() {
    /**
     * selectName returns a key's position in this table, or -1 for an unknown key, so "country_id"
     * gives 0 and "market_name" gives 2; reordering entries without renumbering the when branches
     * would send values into the wrong fields.
     */
    val options: JsonReader.Options = JsonReader.Options.of("country_id","is_default","market_name","flag_icon_url","market_cap_med","market_cap_mega","market_cap_small","market_cap_micro","market_cap_large","flag_icon_url_flat","flag_icon_url_circular")
    val countryIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "countryId")
    val isDefaultAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isDefault")
    /**
     * One string adapter serves all nine string fields; the "marketName" label is only the first
     * field that needed it.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "marketName")
    /**
     * The capacity 71 is the exact length of the text: 21 for "GeneratedJsonAdapter(", 29 for the
     * outer class name, 1 for the dot, 19 for the nested name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(71) { append("GeneratedJsonAdapter(AnalystRatingsSectionResponse.AnalystRatingMarket)") }
    override fun fromJson(reader: JsonReader): AnalystRatingsSectionResponse.AnalystRatingMarket {
      // Every field starts as null so that, after the loop, null means the key never appeared;
      // this is how missing required keys are detected.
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
      reader.beginObject()
      // Keys may arrive in any order; if a key repeats, the later value overwrites the earlier
      // one.
      while (reader.hasNext()) {
        when (reader.selectName(this.options)) {
          0 -> {
            // A key present with an explicit JSON null is rejected here, separately from an absent
            // key, which is rejected only after the object ends.
            countryId = this.countryIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryId", "country_id", reader)
          }
          1 -> {
            isDefault = this.isDefaultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault", "is_default", reader)
          }
          2 -> {
            marketName = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketName", "market_name", reader)
          }
          3 -> {
            flagIconUrl = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flagIconUrl", "flag_icon_url", reader)
          }
          4 -> {
            marketCapMed = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketCapMed", "market_cap_med", reader)
          }
          5 -> {
            marketCapMega = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketCapMega", "market_cap_mega", reader)
          }
          6 -> {
            marketCapSmall = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketCapSmall", "market_cap_small", reader)
          }
          7 -> {
            marketCapMicro = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketCapMicro", "market_cap_micro", reader)
          }
          8 -> {
            marketCapLarge = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("marketCapLarge", "market_cap_large", reader)
          }
          9 -> {
            flagIconUrlFlat = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flagIconUrlFlat", "flag_icon_url_flat", reader)
          }
          10 -> {
            flagIconUrlCircular = this.stringAdapter.fromJson(reader) ?: throw Util
                .l("flagIconUrlCircular", "flag_icon_url_circular", reader)
          }
          -1 -> {
            // An unrecognised key needs both its name and its value consumed; otherwise the next
            // selectName call would find a value instead of a name.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      // The closing brace is consumed before construction so the reader is left just past this
      // object for the caller.
      reader.endObject()
      // Kotlin evaluates arguments in written order, so an empty object {} reports countryId as
      // the missing property first; each check names both the Kotlin and the JSON field and passes
      // the reader for its path.
      return AnalystRatingsSectionResponse.AnalystRatingMarket(countryId= countryId ?: throw Util.missingProperty("countryId", "country_id", reader),
          isDefault= isDefault ?: throw Util.missingProperty("isDefault", "is_default", reader),
          marketName= marketName ?: throw Util.missingProperty("marketName", "market_name", reader),
          flagIconUrl= flagIconUrl ?: throw Util.missingProperty("flagIconUrl", "flag_icon_url", reader),
          marketCapMed= marketCapMed ?: throw Util.missingProperty("marketCapMed", "market_cap_med", reader),
          marketCapMega= marketCapMega ?: throw Util.missingProperty("marketCapMega", "market_cap_mega", reader),
          marketCapSmall= marketCapSmall ?: throw Util.missingProperty("marketCapSmall", "market_cap_small", reader),
          marketCapMicro= marketCapMicro ?: throw Util.missingProperty("marketCapMicro", "market_cap_micro", reader),
          marketCapLarge= marketCapLarge ?: throw Util.missingProperty("marketCapLarge", "market_cap_large", reader),
          flagIconUrlFlat= flagIconUrlFlat ?: throw Util.missingProperty("flagIconUrlFlat", "flag_icon_url_flat", reader),
          flagIconUrlCircular= flagIconUrlCircular ?: throw Util.missingProperty("flagIconUrlCircular", "flag_icon_url_circular", reader))
    }

    override fun toJson(writer: JsonWriter, value: AnalystRatingsSectionResponse.AnalystRatingMarket?) {
      // Null is rejected before any output, so a failed call leaves no half-written object on the
      // writer.
      value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      // Every field is written unconditionally, in options-table order, so extra keys that
      // fromJson skipped never reappear in the output.
      writer.beginObject()
      writer.name("country_id")
      this.countryIdAdapter.toJson(writer, value.countryId)
      writer.name("is_default")
      this.isDefaultAdapter.toJson(writer, value.isDefault)
      writer.name("market_name")
      this.stringAdapter.toJson(writer, value.marketName)
      writer.name("flag_icon_url")
      this.stringAdapter.toJson(writer, value.flagIconUrl)
      writer.name("market_cap_med")
      this.stringAdapter.toJson(writer, value.marketCapMed)
      writer.name("market_cap_mega")
      this.stringAdapter.toJson(writer, value.marketCapMega)
      writer.name("market_cap_small")
      this.stringAdapter.toJson(writer, value.marketCapSmall)
      writer.name("market_cap_micro")
      this.stringAdapter.toJson(writer, value.marketCapMicro)
      writer.name("market_cap_large")
      this.stringAdapter.toJson(writer, value.marketCapLarge)
      writer.name("flag_icon_url_flat")
      this.stringAdapter.toJson(writer, value.flagIconUrlFlat)
      writer.name("flag_icon_url_circular")
      this.stringAdapter.toJson(writer, value.flagIconUrlCircular)
      writer.endObject()
    }
  }
