/*
 * Parses and writes the single-field screen_data object, reading portfolio_limit through Moshi's
 * Int adapter and skipping every other key. The field is required: a missing key fails after the
 * object ends, and a JSON null fails as soon as it is read.
 */
package com.quaterex.investing.feature.position.close.data.response

import com.quaterex.investing.feature.position.close.data.response.ClosePositionResponse.ScreenData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClosePositionResponse_ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("portfolio_limit")

  /**
   * Moshi's Int adapter throws on a value such as 2.5 or one beyond the Int range, rather than
   * rounding or wrapping it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "portfolioLimit")

  override fun fromJson(reader: JsonReader): ScreenData {
    var portfolioLimit: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // With {"portfolio_limit":3,"portfolio_limit":7} the second assignment wins, so
        // portfolioLimit is 7.
        0 -> portfolioLimit = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("portfolioLimit", "portfolio_limit", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ScreenData(
        portfolioLimit = portfolioLimit ?: throw Util.missingProperty("portfolioLimit",
            "portfolio_limit", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ScreenData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("portfolio_limit")
    intAdapter.toJson(writer, value.portfolioLimit)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ClosePositionResponse.ScreenData").append(')') }
}
