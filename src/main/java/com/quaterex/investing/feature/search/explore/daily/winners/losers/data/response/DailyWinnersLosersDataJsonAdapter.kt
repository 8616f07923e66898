/*
 * Reads and writes DailyWinnersLosersData by passing its only field, screen_data, to a
 * DailyWinnersLosersScreenData adapter obtained from the given Moshi. Other keys are skipped, and
 * the object is built only after it closes.
 */
package com.quaterex.investing.feature.search.explore.daily.winners.losers.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DailyWinnersLosersDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DailyWinnersLosersData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen_data")

  private val screenDataAdapter: JsonAdapter<DailyWinnersLosersScreenData> =
      moshi.adapter(DailyWinnersLosersScreenData::class.java, emptySet(), "screenData")

  override fun fromJson(reader: JsonReader): DailyWinnersLosersData? {
    reader.beginObject()
    var screenData: DailyWinnersLosersScreenData? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
         0 -> {
          // The nested adapter consumes the whole screen_data object before the loop reads the
          // next key.
          screenData = screenDataAdapter.fromJson(reader)
          // A screen_data that is present but null fails at once, and a missing one fails after
          // endObject, so no instance ever holds a null screenData.
          if (screenData == null) {
            throw Util.unexpectedNull("screenData", "screen_data", reader)
          }
        }
      }
    }
    reader.endObject()
    if (screenData == null) {
      throw Util.missingProperty("screenData", "screen_data", reader)
    }
    return DailyWinnersLosersData(
        screenData = screenData
    )
  }

  override fun toJson(writer: JsonWriter, value: DailyWinnersLosersData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen_data")
    screenDataAdapter.toJson(writer, value.screenData)
    writer.endObject()
  }

  /**
   * Capacity 44 is 21 prefix characters plus 22 for the class name plus 1 for the bracket.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("DailyWinnersLosersData").append(')')
    }
}
