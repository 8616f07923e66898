/*
 * Reads and writes ValreTraResponse.ScreenData, whose only field is a required Portfolio under the
 * key portfolio. fromJson loops over the object's keys and hands the portfolio value to a
 * Portfolio adapter looked up from Moshi. Every other key is skipped together with its value, and
 * toJson writes the single key back.
 */
package com.quaterex.investing.features.watchlist.user.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ValreTraResponse_ScreenDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<ValreTraResponse.ScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("portfolio")

  private val portfolioAdapter: JsonAdapter<ValreTraResponse.Portfolio> =
      moshi.adapter(ValreTraResponse.Portfolio::class.java, emptySet(), "portfolio")

  override fun fromJson(reader: JsonReader): ValreTraResponse.ScreenData {
    var portfolio: ValreTraResponse.Portfolio? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws at once; if the key never appears, portfolio stays null and the
        // missingProperty check after endObject throws instead.
        0 -> portfolio =
            portfolioAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolio", "portfolio",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object is built only after the whole JSON object is consumed, so the reader is already
    // past the closing brace when this returns.
    return ValreTraResponse.ScreenData(
        portfolio = portfolio ?: throw Util.missingProperty("portfolio", "portfolio", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValreTraResponse.ScreenData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("portfolio")
    portfolioAdapter.toJson(writer, value_.portfolio)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ValreTraResponse.ScreenData").append(')') }
}
