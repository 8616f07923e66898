/*
 * Reads and writes the top-level DailyWinnersLosersResponse, whose only key, data, holds an array.
 * That array goes to a List adapter for DailyWinnersLosersData, built from the given Moshi with
 * Types.newParameterizedType. The list adapter parses each element, so the whole tree below is
 * read through this one call.
 */
package com.quaterex.investing.feature.search.explore.daily.winners.losers.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DailyWinnersLosersResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DailyWinnersLosersResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * The parameterized type keeps the element type of List<DailyWinnersLosersData> visible at
   * runtime, which a plain List class cannot express.
   */
  private val dataAdapter: JsonAdapter<List<DailyWinnersLosersData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DailyWinnersLosersData::class.java),
      emptySet(), "data")

  override fun fromJson(reader: JsonReader): DailyWinnersLosersResponse? {
    reader.beginObject()
    var data: List<DailyWinnersLosersData>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
         0 -> {
          data = dataAdapter.fromJson(reader)
          // An empty array passes and yields an empty list; only a null value or a missing key
          // fails.
          if (data == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
      }
    }
    reader.endObject()
    if (data == null) {
      throw Util.missingProperty("data_", "data", reader)
    }
    return DailyWinnersLosersResponse(
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value: DailyWinnersLosersResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("DailyWinnersLosersResponse").append(')')
    }
}
