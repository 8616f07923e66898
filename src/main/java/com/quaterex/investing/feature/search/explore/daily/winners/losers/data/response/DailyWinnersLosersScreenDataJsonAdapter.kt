/*
 * Reads and writes DailyWinnersLosersScreenData, mapping the pairs_data array to instrumentsData
 * through a List adapter for DailyWinnersLosersInstrumentData built from the given Moshi. That
 * list adapter parses each element, so a single element without pair_ID fails the whole
 * screen_data object and, in turn, the enclosing response.
 */
package com.quaterex.investing.feature.search.explore.daily.winners.losers.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DailyWinnersLosersScreenDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DailyWinnersLosersScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pairs_data")

  private val instrumentsDataAdapter: JsonAdapter<List<DailyWinnersLosersInstrumentData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DailyWinnersLosersInstrumentData::class.java),
      emptySet(), "instrumentsData")

  override fun fromJson(reader: JsonReader): DailyWinnersLosersScreenData? {
    // beginObject fails if screen_data is not a JSON object, before any key is read.
    reader.beginObject()
    var instrumentsData: List<DailyWinnersLosersInstrumentData>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
         0 -> {
          instrumentsData = instrumentsDataAdapter.fromJson(reader)
          // Keys other than pairs_data were skipped above, and a null value here throws rather
          // than yielding an empty list.
          if (instrumentsData == null) {
            throw Util.unexpectedNull("instrumentsData", "pairs_data", reader)
          }
        }
      }
    }
    reader.endObject()
    if (instrumentsData == null) {
      throw Util.missingProperty("instrumentsData", "pairs_data", reader)
    }
    return DailyWinnersLosersScreenData(
        instrumentsData = instrumentsData
    )
  }

  override fun toJson(writer: JsonWriter, value: DailyWinnersLosersScreenData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pairs_data")
    instrumentsDataAdapter.toJson(writer, value.instrumentsData)
    writer.endObject()
  }

  /**
   * Capacity 50 is 21 prefix characters plus 28 for the name plus 1 for the bracket.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("DailyWinnersLosersScreenData").append(')')
    }
}
