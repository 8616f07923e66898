/*
 * Converts PortfolioCurrenciesData to and from JSON. It passes the nested screen_data object to
 * Moshi's adapter for PortfolioCurrenciesScreenData and reads screen_ID as a plain string.
 * fromJson scans keys in any order, skips unknown ones, and checks that both were present only
 * after endObject. toJson writes screen_data and then screen_ID.
 */
package com.quaterex.investing.holdings.data.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PortfolioCurrenciesDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PortfolioCurrenciesData>() {
  /**
   * Index 0 is screen_data and index 1 is screen_ID, which matches the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data", "screen_ID")

  private val screenDataAdapter: JsonAdapter<PortfolioCurrenciesScreenData> =
      moshi.adapter(PortfolioCurrenciesScreenData::class.java, emptySet(), "screenData")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "screenID")

  /**
   * 45 is the exact result length: 21 characters of prefix, 23 of class name and 1 closing
   * bracket.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PortfolioCurrenciesData").append(')')
  }

  override fun fromJson(reader: JsonReader): PortfolioCurrenciesData {
    var screenData: PortfolioCurrenciesScreenData? = null
    var screenID: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenData",
            "screen_data", reader)
        1 -> screenID = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenID",
            "screen_ID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PortfolioCurrenciesData(
        screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data", reader),
        screenID = screenID ?: throw Util.missingProperty("screenID", "screen_ID", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PortfolioCurrenciesData?) {
    // To write a null value, callers must wrap this adapter with nullSafe(), which then emits a
    // JSON null on its own.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value_.screenData)
    writer.name("screen_ID")
    stringAdapter.toJson(writer, value_.screenID)
    writer.endObject()
  }
}
