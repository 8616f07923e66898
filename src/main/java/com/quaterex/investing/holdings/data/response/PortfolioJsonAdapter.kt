/*
 * Maps a portfolio JSON object to Portfolio and back, recognising seven keys and requiring every
 * one of them. The position of each key in options decides which numbered branch of fromJson fills
 * which local, and one string adapter serves three text fields. The instrument count arrives
 * twice, as text under "num_of_instruments" and as an integer under "number_of_instruments", and
 * each is kept in its own property. toJson writes all seven names in the same order as options.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PortfolioJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Portfolio>() {
  /**
   * Indices 0 to 6 follow this order; adding or reordering a name here must be matched in the
   * numbered branches of fromJson, or values land in the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("portfolio_id",
      "portfolio_name", "portfolioType", "num_of_instruments", "number_of_instruments",
      "pairs_data", "new_portfolio")

  /**
   * Bound to the primitive long type; the nullable local in fromJson holds the boxed result until
   * every key has been read.
   */
  private val portfolioIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "portfolioId")

  /**
   * Shared by portfolio_name, portfolioType and num_of_instruments; the "portfolioName" label
   * belongs only to the first of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "portfolioName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "numberOfInstruments")

  /**
   * Elements are typed as Any, so Moshi's handling of untyped values decides their runtime types,
   * with JSON objects becoming maps and numbers becoming doubles.
   */
  private val pairsDataAdapter: JsonAdapter<List<Any>> = moshi.adapter(Types.newParameterizedType(List::class.java,
    Any::class.java), emptySet(), "pairsData")

  private val isNewPortfolioAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE,
      emptySet(), "isNewPortfolio")

  public override fun fromJson(reader: JsonReader): Portfolio {
    // Every local starts as null so that, after the loop, null means the key was never seen.
    var portfolioId: Long? = null
    var portfolioName: String? = null
    var portfolioType: String? = null
    var numberOfInstrumentsString: String? = null
    var numberOfInstruments: Int? = null
    var pairsData: List<Any>? = null
    var isNewPortfolio: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> portfolioId = portfolioIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolioId",
            "portfolio_id", reader)
        1 -> portfolioName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolioName",
            "portfolio_name", reader)
        2 -> portfolioType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolioType",
            "portfolioType", reader)
        // Example: "num_of_instruments":"12" stores the text "12"; it is never compared with
        // number_of_instruments.
        3 -> numberOfInstrumentsString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfInstrumentsString",
            "num_of_instruments", reader)
        4 -> numberOfInstruments = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numberOfInstruments",
            "number_of_instruments", reader)
        5 -> pairsData = pairsDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pairsData",
            "pairs_data", reader)
        // An explicit null for new_portfolio fails here instead of defaulting to false.
        6 -> isNewPortfolio = isNewPortfolioAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNewPortfolio",
            "new_portfolio", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so when portfolio_id and portfolio_name are both
    // absent, the error names portfolio_id.
    return Portfolio(
      portfolioId = portfolioId ?: throw Util.missingProperty("portfolioId", "portfolio_id",
          reader),
      portfolioName = portfolioName ?: throw Util.missingProperty("portfolioName",
          "portfolio_name", reader),
      portfolioType = portfolioType ?: throw Util.missingProperty("portfolioType",
          "portfolioType", reader),
      numberOfInstrumentsString = numberOfInstrumentsString ?: throw Util.missingProperty("numberOfInstrumentsString",
          "num_of_instruments", reader),
      numberOfInstruments = numberOfInstruments ?: throw Util.missingProperty("numberOfInstruments",
          "number_of_instruments", reader),
      pairsData = pairsData ?: throw Util.missingProperty("pairsData", "pairs_data", reader),
      isNewPortfolio = isNewPortfolio ?: throw Util.missingProperty("isNewPortfolio",
          "new_portfolio", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Portfolio?): Unit {
    if (value_ == null) {
      // Non-null input is required; wrap the adapter with nullSafe() to write a JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("portfolio_id")
    portfolioIdAdapter.toJson(writer, value_.portfolioId)
    writer.name("portfolio_name")
    stringAdapter.toJson(writer, value_.portfolioName)
    writer.name("portfolioType")
    stringAdapter.toJson(writer, value_.portfolioType)
    writer.name("num_of_instruments")
    stringAdapter.toJson(writer, value_.numberOfInstrumentsString)
    writer.name("number_of_instruments")
    intAdapter.toJson(writer, value_.numberOfInstruments)
    writer.name("pairs_data")
    pairsDataAdapter.toJson(writer, value_.pairsData)
    writer.name("new_portfolio")
    isNewPortfolioAdapter.toJson(writer, value_.isNewPortfolio)
    writer.endObject()
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Portfolio").append(')')
    }
}
