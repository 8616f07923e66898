/*
 * Converts PortfoliosResponse.ScreenData to and from a JSON object keyed "portfolio" and
 * "market_status". It gets a list adapter and a string adapter from the Moshi instance once, at
 * construction, and hands each value to one of them. fromJson matches each name to its index in
 * options and builds the result only after the object closes. toJson always writes both keys in a
 * fixed order.
 */
package com.quaterex.investing.api.service.watchlist.state.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "DuplicatedCode")
internal class PortfoliosResponse_ScreenDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PortfoliosResponse.ScreenData>() {
  /**
   * The index of each name here picks the when branch in fromJson (0 is "portfolio", 1 is
   * "market_status"), so reordering one means reordering the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("portfolio", "market_status")

  private val portfoliosAdapter: JsonAdapter<List<PortfoliosResponse.Portfolio>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PortfoliosResponse.Portfolio::class.java), emptySet(), "portfolios")

  private val marketStatusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "marketStatus")

  override fun toString(): String = "GeneratedJsonAdapter(PortfoliosResponse.ScreenData)"

  override fun fromJson(reader: JsonReader): PortfoliosResponse.ScreenData {
    var portfolios: List<PortfoliosResponse.Portfolio>? = null
    var marketStatus: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for "portfolio" fails at once, while "market_status" may be null;
        // a repeated key overwrites the earlier value.
        0 -> portfolios = portfoliosAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("portfolios", "portfolio", reader)
        1 -> marketStatus = marketStatusAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only portfolios is required here; a missing "market_status" leaves marketStatus null.
    return PortfoliosResponse.ScreenData(
        portfolios = portfolios ?: throw Util.missingProperty("portfolios", "portfolio", reader),
        marketStatus = marketStatus
    )
  }

  override fun toJson(writer: JsonWriter, value: PortfoliosResponse.ScreenData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("portfolio")
    portfoliosAdapter.toJson(writer, value.portfolios)
    writer.name("market_status")
    // A null marketStatus is still written under its key, and the string adapter decides how it
    // appears.
    marketStatusAdapter.toJson(writer, value.marketStatus)
    writer.endObject()
  }
}
