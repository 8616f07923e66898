/*
 * Decodes the screen_data object into WatchlistsResponse.ScreenData, whose only required key,
 * portfolio, is read as a list of PortfolioResponse through a parameterized List adapter. Each
 * list element goes through the PortfolioResponse adapter, so the id and name checks there apply
 * to every portfolio entry.
 */
package com.quaterex.investing.feature.watchlistlistedit.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class WatchlistsResponse_ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<WatchlistsResponse.ScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("portfolio")

  private val portfoliosAdapter: JsonAdapter<List<PortfolioResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PortfolioResponse::class.java), emptySet(), "portfolios")

  override fun fromJson(reader: JsonReader): WatchlistsResponse.ScreenData {
    var portfolios: List<PortfolioResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null portfolio value throws; an empty array is accepted and gives a ScreenData with no
        // portfolios.
        0 -> portfolios = portfoliosAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolios", "portfolio", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return WatchlistsResponse.ScreenData(
        portfolios = portfolios ?: throw Util.missingProperty("portfolios", "portfolio", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: WatchlistsResponse.ScreenData?) {
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("portfolio")
    // The list is written back under the JSON key portfolio, not under the Kotlin name portfolios.
    portfoliosAdapter.toJson(writer, value_.portfolios)
    writer.endObject()
  }

  /**
   * 51 is 21 prefix characters, plus 29 for WatchlistsResponse.ScreenData, plus 1 parenthesis.
   */
  override fun toString(): String = buildString(51) {
    append("GeneratedJsonAdapter(").append("WatchlistsResponse.ScreenData").append(')')
  }
}
