/*
 * Converts EditPositionResponse.ScreenData to and from a JSON object holding the single key
 * portfolio_limit. Other keys are skipped on read and are never written. A missing key or a null
 * value throws, so a decoded ScreenData always carries a limit.
 */
package com.quaterex.investing.feature.position.edit.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EditPositionResponse_ScreenDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<EditPositionResponse.ScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("portfolio_limit")

  /**
   * Moshi's built-in Int adapter reads the value with nextInt, so a value such as 2.5, or one
   * beyond the Int range, fails instead of being truncated.
   */
  private val portfolioLimitAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "portfolioLimit")

  override fun fromJson(reader: JsonReader): EditPositionResponse.ScreenData {
    var portfolioLimit: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated portfolio_limit keeps the last value read.
          portfolioLimit = portfolioLimitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("portfolioLimit",
              "portfolio_limit", reader)
        }
      }
    }
    reader.endObject()
    return EditPositionResponse.ScreenData(
        portfolioLimit = portfolioLimit ?: throw Util.missingProperty("portfolioLimit", "portfolio_limit", reader)
    )
  }

  /**
   * Throws on null; otherwise writes an object with just the limit.
   */
  override fun toJson(writer: JsonWriter, value_: EditPositionResponse.ScreenData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("portfolio_limit")
    portfolioLimitAdapter.toJson(writer, value_.portfolioLimit)
    writer.endObject()
  }

  /**
   * A capacity of 53 matches the result length: 21 + 31 + 1 characters.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("EditPositionResponse.ScreenData").append(')') }
}
