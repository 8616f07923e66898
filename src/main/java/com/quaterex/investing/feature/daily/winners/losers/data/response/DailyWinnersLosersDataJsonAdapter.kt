/*
 * Reads and writes DailyWinnersLosersData with Moshi's streaming API and hands the nested
 * screen_data object to the adapter the Moshi instance supplies for DailyWinnersLosersScreenData.
 * fromJson scans the object for its single known key and skips all others. It builds the result
 * only after endObject, and throws if screen_data never appeared or was null.
 */
package com.quaterex.investing.feature.daily.winners.losers.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DailyWinnersLosersDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DailyWinnersLosersData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  /**
   * Looked up once at construction, so the Moshi instance must already be able to supply this
   * adapter.
   */
  private val screenDataAdapter: JsonAdapter<DailyWinnersLosersScreenData> =
      moshi.adapter(DailyWinnersLosersScreenData::class.java, emptySet(), "screenData")

  public override fun fromJson(reader: JsonReader): DailyWinnersLosersData {
    var screenData: DailyWinnersLosersScreenData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> screenData = screenDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("screenData", "screen_data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DailyWinnersLosersData(
        screenData = screenData ?: throw Util.missingProperty("screenData", "screen_data",
            reader)
    )
  }

  /**
   * Mirrors fromJson with the single screen_data key, and null input throws NullPointerException.
   */
  public override fun toJson(writer: JsonWriter, `value`: DailyWinnersLosersData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value.screenData)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("DailyWinnersLosersData").append(')') }
}
